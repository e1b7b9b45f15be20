/*
 * Builds one of the four application-wide objects, chosen by switchId: 0 gives HalalMobileApi, 1
 * AuthRepository, 2 EventErrorHandler and 3 EventProcessor. Dependencies are fetched through the
 * singleton component's DoubleCheck providers, so each get reuses the same event bus, error
 * handler and token source instead of making new ones.
 */
package app.di;

import android.content.Context;

import app.auth.session.AuthRepository;
import app.auth.session.TokenProvider;
import kotlin.jvm.internal.Intrinsics;
import app.network.api.HalalMobileApi;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import datastore.DataStoreFactory;

import errors.ErrorHandler;
import errors.EventErrorHandler;

import events.EventHandler;
import events.EventProcessor;

import dagger.internal.Provider;

import theme.ThemeRepositoryImpl;

public final class SwitchingProvider implements Provider {
   public final SingletonComponentImpl singletonComponent;
   public final int switchId;

   public SwitchingProvider(SingletonComponentImpl singletonComponent, int switchId) {
      this.singletonComponent = singletonComponent;
      this.switchId = switchId;
   }

   @Override
   public final Object get() {
      SingletonComponentImpl singletonComponent = this.singletonComponent;
      int switchId = this.switchId;
      // The nested tests check the ids from 0 up to 3 and build them in reverse order. Any id
      // outside 0 to 3 throws an AssertionError carrying that id.
      if (switchId != 0) {
         if (switchId != 1) {
            if (switchId != 2) {
               if (switchId != 3) {
                  throw new AssertionError(switchId);
               }
               return new EventProcessor();
            }
            // The error handler wraps the single event bus from id 3.
            EventHandler eventBusService = (EventHandler) singletonComponent.eventBusServiceProvider.get();
            Intrinsics.checkNotNullParameter(eventBusService, "eventBusService");
            return new EventErrorHandler(eventBusService);
         }
         // Id 1 depends on id 2, so the first build of this object also builds the error handler
         // and, through it, the event bus.
         Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
         ErrorHandler errorHandler = (ErrorHandler) singletonComponent.errorHandlerProvider.get();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
         return new AuthRepository(DataStoreFactory.create(context), errorHandler);
      }
      // Id 0 is at the top of the chain: it pulls ids 1 and 2 from their providers and a fresh
      // ThemeRepositoryImpl from createStorage.
      TokenProvider tokenProvider = (TokenProvider) singletonComponent.tokenProvider.get();
      ErrorHandler errorHandler = (ErrorHandler) singletonComponent.errorHandlerProvider.get();
      ThemeRepositoryImpl storage = SingletonComponentImpl.createStorage(singletonComponent);
      Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
      Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
      return new HalalMobileApi(tokenProvider, errorHandler, storage);
   }
}
