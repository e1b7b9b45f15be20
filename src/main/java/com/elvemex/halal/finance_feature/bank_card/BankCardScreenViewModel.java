/*
 * Screen view model for a bank card. Hilt injects the ApiRepository, and the first state is built
 * with null. handleEvent turns each LoadBankEvent into a LoadBankCoroutine launched with the
 * event's bankId and ignores any other event.
 */
package com.elvemex.halal.finance_feature.bank_card;

import androidx.lifecycle.ViewModelKt;

import bankcard.BankCardEvent;
import ui.bankcard.BankCardScreenState;
import ui.bankcard.LoadBankCoroutine;
import bankcard.LoadBankEvent;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;

import app.viewmodel.BaseViewModel;

@HiltViewModel
public final class BankCardScreenViewModel extends BaseViewModel<BankCardEvent, BankCardScreenState> {
    public static final int $stable = 0;

    public final ApiRepository repository;

    @Inject
    public BankCardScreenViewModel(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public final BankCardScreenState initialState() {
        return new BankCardScreenState(null);
    }

    @Override
    public final void handleEvent(BankCardEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (event instanceof LoadBankEvent) {
            // The coroutine receives this view model, whose public repository field it can use. It
            // runs in viewModelScope, so clearing the view model cancels it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadBankCoroutine(this, ((LoadBankEvent) event).bankId, null), 3);
        }
    }
}
