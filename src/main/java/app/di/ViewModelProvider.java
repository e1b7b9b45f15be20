/*
 * Builds one new view model on each get call, chosen by switchId from 0 to 18, and wires in its
 * dependencies. The event bus and token source come from the singleton component's cached
 * providers and are shared by all view models. ApiRepository, ThemeRepositoryImpl and
 * LocationProvider are made new for each view model through the static helpers. Because
 * createLocationService registers a stop listener on the view-model component's lifecycle, each
 * view model that takes a location provider has its updates stopped when it is cleared.
 */
package app.di;

import app.auth.session.TokenProvider;

import com.elvemex.halal.bottom_event_feature.BottomEventViewModel;
import com.elvemex.halal.bottom_event_feature.bottim_events.city_selector.CitySelectViewModel;
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel;
import com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel;
import com.elvemex.halal.facility_card_screen.feedback.FeedbackScreenViewModel;
import com.elvemex.halal.favorite_screen.FavoriteScreenViewModel;
import com.elvemex.halal.finance_feature.FinanceScreenViewModel;
import com.elvemex.halal.finance_feature.bank_card.BankCardScreenViewModel;
import com.elvemex.halal.halal_component.halal_api.repository.ApiRepository;
import com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel;
import com.elvemex.halal.main_screen.MainScreenViewModel;
import com.elvemex.halal.map_screen.MapScreenViewModel;
import com.elvemex.halal.profile_feature.ProfileScreenViewModel;
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel;
import com.elvemex.halal.profile_feature.components.support_screen.SupportScreenViewModel;
import com.elvemex.halal.search_screen.SearchScreenViewModel;
import com.elvemex.halal.services_screen.ServicesScreenViewModel;
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel;
import com.elvemex.halala.auth_screen.AuthScreenViewModel;

import events.EventHandler;

import location.LocationProvider;

import dagger.internal.Provider;

import theme.ThemeRepositoryImpl;

public final class ViewModelProvider implements Provider {
   public final SingletonComponentImpl singletonComponent;
   public final ViewModelComponentImpl viewModelComponentImpl;
   /**
    * Must be 0 to 18; ViewModelComponentImpl assigns each value once, to the field mapped to the
    * matching class.
    */
   public final int switchId;

   @Override
   public final Object get() {
      SingletonComponentImpl singletonComponent = this.singletonComponent;
      ViewModelComponentImpl viewModelComponent = this.viewModelComponentImpl;
      int switchId = this.switchId;
      // Sharing differs by case. The event bus goes to ids 2, 3, 4, 5, 6, 10, 11, 14 and 17, and
      // the token source to 0, 6, 7, 11, 12 and 13. A new ThemeRepositoryImpl goes to 0, 9, 12 and
      // 18, and a new LocationProvider with its cleared listener to 3, 4, 10, 11, 12, 14, 15 and
      // 18. Every id except 2, 4 and 18 gets a new ApiRepository.
      switch (switchId) {
         case 0:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               // The token source is the AuthRepository built by SwitchingProvider id 1, used here
               // through its TokenProvider type. Its first use also builds the error handler and
               // event bus behind it, if no earlier get has.
               TokenProvider tokenProvider = (TokenProvider) singletonComponent.tokenProvider.get();
               ThemeRepositoryImpl storage = SingletonComponentImpl.createStorage(singletonComponent);
               return new AuthScreenViewModel(repository, tokenProvider, storage);
            }
         case 1:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               return new BankCardScreenViewModel(repository);
            }
         case 2:
            {
               // Takes only the shared event bus; no repository, storage or location provider is
               // built for this view model.
               EventHandler eventHandler = (EventHandler) singletonComponent.eventBusServiceProvider.get();
               return new BottomEventViewModel(eventHandler);
            }
         case 3:
            {
               // Tracing id 3: createApiRepository wraps the shared API object, and the event bus
               // is the single EventProcessor from SwitchingProvider id 3. createLocationService
               // then builds a new LocationProvider and registers its stopLocationUpdates on this
               // component's lifecycle before it is passed in.
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               EventHandler eventHandler = (EventHandler) singletonComponent.eventBusServiceProvider.get();
               LocationProvider locationProvider = ViewModelComponentImpl.createLocationService(viewModelComponent);
               return new CitySelectViewModel(repository, eventHandler, locationProvider);
            }
         case 4:
            {
               EventHandler eventHandler = (EventHandler) singletonComponent.eventBusServiceProvider.get();
               LocationProvider locationProvider = ViewModelComponentImpl.createLocationService(viewModelComponent);
               // Fully qualified because the simple name CitySelectViewModel is imported for the
               // bottom_event_feature class built in case 3.
               return new com.elvemex.halal.halal_component.shared_ui.city_select.CitySelectViewModel(eventHandler, locationProvider);
            }
         case 5:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               EventHandler eventHandler = (EventHandler) singletonComponent.eventBusServiceProvider.get();
               return new CreateFeedbackScreenViewModel(repository, eventHandler);
            }
         case 6:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               TokenProvider tokenProvider = (TokenProvider) singletonComponent.tokenProvider.get();
               EventHandler eventHandler = (EventHandler) singletonComponent.eventBusServiceProvider.get();
               return new FacilityCardScreenViewModel(repository, tokenProvider, eventHandler);
            }
         case 7:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               TokenProvider tokenProvider = (TokenProvider) singletonComponent.tokenProvider.get();
               return new FavoriteScreenViewModel(repository, tokenProvider);
            }
         case 8:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               return new FeedbackScreenViewModel(repository);
            }
         case 9:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               // createStorage runs once for each view model that needs storage, so this view
               // model gets its own ThemeRepositoryImpl rather than one shared with others.
               ThemeRepositoryImpl storage = SingletonComponentImpl.createStorage(singletonComponent);
               return new FinanceScreenViewModel(repository, storage);
            }
         case 10:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               EventHandler eventHandler = (EventHandler) singletonComponent.eventBusServiceProvider.get();
               LocationProvider locationProvider = ViewModelComponentImpl.createLocationService(viewModelComponent);
               return new MainScreenViewModel(repository, eventHandler, locationProvider);
            }
         case 11:
            {
               LocationProvider locationProvider = ViewModelComponentImpl.createLocationService(viewModelComponent);
               TokenProvider tokenProvider = (TokenProvider) singletonComponent.tokenProvider.get();
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               EventHandler eventHandler = (EventHandler) singletonComponent.eventBusServiceProvider.get();
               return new MapScreenViewModel(locationProvider, tokenProvider, repository, eventHandler);
            }
         case 12:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               LocationProvider locationProvider = ViewModelComponentImpl.createLocationService(viewModelComponent);
               TokenProvider tokenProvider = (TokenProvider) singletonComponent.tokenProvider.get();
               ThemeRepositoryImpl storage = SingletonComponentImpl.createStorage(singletonComponent);
               return new ProfileScreenViewModel(repository, locationProvider, tokenProvider, storage);
            }
         case 13:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               TokenProvider tokenProvider = (TokenProvider) singletonComponent.tokenProvider.get();
               return new ProfileSettingsViewModel(repository, tokenProvider);
            }
         case 14:
            {
               EventHandler eventHandler = (EventHandler) singletonComponent.eventBusServiceProvider.get();
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               LocationProvider locationProvider = ViewModelComponentImpl.createLocationService(viewModelComponent);
               return new SearchScreenViewModel(repository, eventHandler, locationProvider);
            }
         case 15:
            {
               LocationProvider locationProvider = ViewModelComponentImpl.createLocationService(viewModelComponent);
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               return new ServicesCategoryViewModel(locationProvider, repository);
            }
         case 16:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               return new ServicesScreenViewModel(repository);
            }
         case 17:
            {
               ApiRepository repository = ViewModelComponentImpl.createApiRepository(viewModelComponent);
               EventHandler eventHandler = (EventHandler) singletonComponent.eventBusServiceProvider.get();
               return new SupportScreenViewModel(repository, eventHandler);
            }
         case 18:
            {
               ThemeRepositoryImpl storage = SingletonComponentImpl.createStorage(singletonComponent);
               LocationProvider locationProvider = ViewModelComponentImpl.createLocationService(viewModelComponent);
               return new UserDefaultsViewModel(storage, locationProvider);
            }
         default:
            // Reached only for an id outside 0 to 18, which the constructor calls in
            // ViewModelComponentImpl never pass.
            throw new AssertionError(switchId);
      }
   }

   /**
    * Holds no view model itself, only what get needs to build one.
    */
   public ViewModelProvider(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponentImpl, int switchId) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponentImpl = viewModelComponentImpl;
      this.switchId = switchId;
   }
}
