/*
 * Activity-level Hilt component that keeps the singleton and activity-retained components it was
 * built from and passes them, along with itself, to each child builder it makes. Fragment and view
 * builders come from ComponentBuilderImpl. View-model support pairs a fixed set of view-model
 * class names with a new ViewModelComponentBuilderImpl. Every builder method returns a new builder
 * on each call, so nothing is cached here, and the parent components are fixed at construction.
 */
package app.di;

import componentbuilders.ComponentBuilderImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Alias of this, handed to child builders as their activity component.
     */
    public final ActivityComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The trailing integer tells ComponentBuilderImpl which builder to act as; this call and
        // viewComponentBuilder pass the same components and differ only in that value.
        return (FragmentComponentBuilder)(new ComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.self, 12));
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set tells the factory which view models it may build. Each view model is then
        // made through a fresh ViewModelComponentBuilderImpl, which receives only the singleton
        // and retained components and not this activity component.
        Set viewModelKeys = this.getViewModelKeys();
        ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = this.singletonComponent;
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, (ViewModelComponentBuilder)(new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent)));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = this.singletonComponent;
        return (ViewModelComponentBuilder)(new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final Set getViewModelKeys() {
        // The keys are fully qualified view-model class names and must match, string for string,
        // the keys put in ViewModelComponentImpl.getHiltViewModelMap. The capacity 19 equals the
        // number of adds that follow.
        ArrayList keys = new ArrayList(19);
        keys.add("com.elvemex.halala.auth_screen.AuthScreenViewModel");
        keys.add("com.elvemex.halal.finance_feature.bank_card.BankCardScreenViewModel");
        keys.add("com.elvemex.halal.bottom_event_feature.BottomEventViewModel");
        keys.add("com.elvemex.halal.bottom_event_feature.bottim_events.city_selector.CitySelectViewModel");
        keys.add("com.elvemex.halal.halal_component.shared_ui.city_select.CitySelectViewModel");
        keys.add("com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel");
        keys.add("com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel");
        keys.add("com.elvemex.halal.favorite_screen.FavoriteScreenViewModel");
        keys.add("com.elvemex.halal.facility_card_screen.feedback.FeedbackScreenViewModel");
        keys.add("com.elvemex.halal.finance_feature.FinanceScreenViewModel");
        keys.add("com.elvemex.halal.main_screen.MainScreenViewModel");
        keys.add("com.elvemex.halal.map_screen.MapScreenViewModel");
        keys.add("com.elvemex.halal.profile_feature.ProfileScreenViewModel");
        keys.add("com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel");
        keys.add("com.elvemex.halal.search_screen.SearchScreenViewModel");
        keys.add("com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel");
        keys.add("com.elvemex.halal.services_screen.ServicesScreenViewModel");
        keys.add("com.elvemex.halal.profile_feature.components.support_screen.SupportScreenViewModel");
        keys.add("com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel");
        // With 19 keys the third branch runs: the list is copied into a HashSet, which drops any
        // duplicate and loses insertion order, then wrapped read-only. The first two branches
        // apply only if the list shrinks to zero or one entry.
        return keys.isEmpty() ? Collections.emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(keys));
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return (ViewComponentBuilder)(new ComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.self, 13));
    }
}
