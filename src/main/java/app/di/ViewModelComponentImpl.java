/*
 * Per-view-model component that holds nineteen ViewModelProviders, ids 0 to 18, and maps each
 * view-model class name to its provider for Hilt's factory. The providers are not wrapped in
 * DoubleCheck, so each get builds a new view model with its own dependencies. Two static helpers
 * build the parts that several view models need: an ApiRepository over the shared API object, and
 * a LocationProvider tied to this component's lifecycle. Application-wide objects are reached
 * through the singleton component, whose cached providers keep them shared across all view-model
 * components.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.network.api.HalalMobileApi;

import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.MapBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import datastore.DataStoreFactory;

import java.util.Collections;
import java.util.Map;

import location.LocationProvider;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
   public final SingletonComponentImpl singletonComponent;
   /**
    * Owned by the view model; listeners added to it run when that view model is cleared. It is
    * stored so createLocationService can register cleanup on it.
    */
   public final ViewModelLifecycle viewModelLifecycle;
   public final ViewModelProvider authScreenViewModelProvider;

   public final ViewModelProvider citySelectViewModelProvider;
   public final ViewModelProvider bottomEventViewModelProvider;
   public final ViewModelProvider bankCardScreenViewModelProvider;
   public final ViewModelProvider servicesCategoryViewModelProvider;
   public final ViewModelProvider sharedCitySelectViewModelProvider;
   public final ViewModelProvider profileSettingsViewModelProvider;
   public final ViewModelProvider searchScreenViewModelProvider;
   public final ViewModelProvider serviceScreenViewModelProvider;
   public final ViewModelProvider financeScreenViewModelProvider;
   public final ViewModelProvider profileScreenViewModelProvider;
   public final ViewModelProvider mapScreenViewModelProvider;
   public final ViewModelProvider createFeedbackScreenViewModelProvider;
   public final ViewModelProvider mainScreenViewModelProvider;
   public final ViewModelProvider favoriteScreenViewModelProvider;
   public final ViewModelProvider facilityCardScreenViewModelProvider;
   public final ViewModelProvider feedbackScreenViewModelProvider;
   public final ViewModelProvider supportScreenViewModelProvider;
   public final ViewModelProvider userDefaultsViewModelProvider;

   public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ViewModelLifecycle viewModelLifecycle) {
      this.singletonComponent = singletonComponent;
      this.viewModelLifecycle = viewModelLifecycle;
      // Each id must equal the case in ViewModelProvider.get that builds the class this field is
      // mapped to in getHiltViewModelMap. For example, id 3 goes to citySelectViewModelProvider,
      // which is mapped to the bottom_event_feature CitySelectViewModel, and case 3 builds that
      // class. Passing this before the constructor ends is fine, because providers read the
      // component only when get runs.
      authScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 0);
      bankCardScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 1);
      bottomEventViewModelProvider = new ViewModelProvider(singletonComponent, this, 2);
      citySelectViewModelProvider = new ViewModelProvider(singletonComponent, this, 3);
      sharedCitySelectViewModelProvider = new ViewModelProvider(singletonComponent, this, 4);
      createFeedbackScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 5);
      facilityCardScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 6);
      favoriteScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 7);
      feedbackScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 8);
      financeScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 9);
      mainScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 10);
      mapScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 11);
      profileScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 12);
      profileSettingsViewModelProvider = new ViewModelProvider(singletonComponent, this, 13);
      searchScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 14);
      servicesCategoryViewModelProvider = new ViewModelProvider(singletonComponent, this, 15);
      serviceScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 16);
      supportScreenViewModelProvider = new ViewModelProvider(singletonComponent, this, 17);
      userDefaultsViewModelProvider = new ViewModelProvider(singletonComponent, this, 18);
   }

   /**
    * Each call returns a new ApiRepository; ViewModelProvider calls this at most once per view
    * model it builds.
    */
   public static ApiRepository createApiRepository(ViewModelComponentImpl component) {
      // The API object comes from the singleton's DoubleCheck provider, so all repositories share
      // one; only the ApiRepository wrapper is new on each call.
      HalalMobileApi api = (HalalMobileApi) component.singletonComponent.halalMobileApiProvider.get();
      Intrinsics.checkNotNullParameter(api, "halalMobileApi");
      return new ApiRepository(api);
   }

   public static LocationProvider createLocationService(ViewModelComponentImpl component) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.applicationContextModule);
      // Each call makes a new LocationProvider over a new DataStoreFactory result; its updates stop
      // when the view model is cleared.
      Intrinsics.checkNotNullParameter(context, "appContext");
      LocationProvider locationProvider = new LocationProvider(context, DataStoreFactory.create(context));
      // Registering before returning means each caller receives a provider already tied to the
      // lifecycle. The method reference targets this exact instance, so clearing the view model
      // stops that provider's updates.
      component.viewModelLifecycle.addOnClearedListener(locationProvider::stopLocationUpdates);
      return locationProvider;
   }

   @Override
   public final Map getHiltViewModelAssistedMap() {
      // Empty because no view model here is built through assisted injection.
      return Collections.emptyMap();
   }

   @Override
   public final Map getHiltViewModelMap() {
      // Sized for the 19 entries. Keep these keys in step with
      // ActivityComponentImpl.getViewModelKeys, which lists the same names.
      MapBuilder<String, ViewModelProvider> mapBuilder = MapBuilder.newMapBuilder(19);
      mapBuilder.put("com.elvemex.halala.auth_screen.AuthScreenViewModel", authScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.finance_feature.bank_card.BankCardScreenViewModel", bankCardScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.bottom_event_feature.BottomEventViewModel", bottomEventViewModelProvider);
      // Two different CitySelectViewModel classes, one from bottom_event_feature and one from
      // shared_ui, get separate keys and providers, ids 3 and 4.
      mapBuilder.put("com.elvemex.halal.bottom_event_feature.bottim_events.city_selector.CitySelectViewModel", citySelectViewModelProvider);
      mapBuilder.put("com.elvemex.halal.halal_component.shared_ui.city_select.CitySelectViewModel", sharedCitySelectViewModelProvider);
      mapBuilder.put("com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel", createFeedbackScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel", facilityCardScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.favorite_screen.FavoriteScreenViewModel", favoriteScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.facility_card_screen.feedback.FeedbackScreenViewModel", feedbackScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.finance_feature.FinanceScreenViewModel", financeScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.main_screen.MainScreenViewModel", mainScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.map_screen.MapScreenViewModel", mapScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.profile_feature.ProfileScreenViewModel", profileScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel", profileSettingsViewModelProvider);
      mapBuilder.put("com.elvemex.halal.search_screen.SearchScreenViewModel", searchScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel", servicesCategoryViewModelProvider);
      mapBuilder.put("com.elvemex.halal.services_screen.ServicesScreenViewModel", serviceScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.profile_feature.components.support_screen.SupportScreenViewModel", supportScreenViewModelProvider);
      mapBuilder.put("com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel", userDefaultsViewModelProvider);
      // Returned read-only.
      return mapBuilder.build();
   }
}
