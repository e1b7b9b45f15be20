/*
 * Continuation for the view model's suspending fetchLocation call: when resumed, it records the
 * result and calls fetchLocation again with itself, so that method can continue from the saved
 * label and state.
 */
package app.search;

import search.SearchModel;

import com.elvemex.halal.search_screen.SearchScreenViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDataContinuationImpl extends ContinuationImpl {
    public SearchModel state;
    public Object result;
    public int label;
    public final SearchScreenViewModel viewModel;

    public LoadDataContinuationImpl(SearchScreenViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the call resumes from this continuation
        this.label |= 0x80000000;
        // Passing itself as the continuation lets fetchLocation detect the resume and read result.
        return viewModel.fetchLocation(null, this);
    }
}
