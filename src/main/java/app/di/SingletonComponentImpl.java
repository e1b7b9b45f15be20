/*
 * Application-wide component that holds the application context module and four lazily built
 * shared objects, and starts the builders for retained and service components. Each shared object
 * is made by a SwitchingProvider chosen by id and kept by DoubleCheck. Those providers read one
 * another through this component's fields: id 0 reuses ids 1 and 2, id 1 reuses id 2, and id 2
 * reuses id 3.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import datastore.DataStoreFactory;

import java.util.Collections;
import java.util.Set;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import switching.SwitchBuilderImpl;

import theme.ThemeRepositoryImpl;

public final class SingletonComponentImpl extends SingletonComponentBase {
   public final ApplicationContextModule applicationContextModule;
   public final SingletonComponentImpl self = this;
   public final Provider errorHandlerProvider;

   public final Provider halalMobileApiProvider;
   public final Provider tokenProvider;
   public final Provider eventBusServiceProvider;

   @Override
   public final Set getDisableFragmentGetContextFix() {
      return Collections.emptySet();
   }

   @Override
   public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // The same builder class serves both the retained and the service builder; only the second
      // argument differs between them.
      return new SwitchBuilderImpl(this.self, 21, 0);
   }

   @Override
   public final ServiceComponentBuilder serviceComponentBuilder() {
      return new SwitchBuilderImpl(this.self, 22, 0);
   }

   public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      // The providers are assigned from id 3 down to 0, so each provider's dependencies are set
      // before it. Nothing is built until some get call runs.
      this.eventBusServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
      this.errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
      this.tokenProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
      this.halalMobileApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
   }

   /**
    * Not cached: each call builds a new ThemeRepositoryImpl over a new DataStoreFactory.create
    * result for the application context.
    */
   public static ThemeRepositoryImpl createStorage(SingletonComponentImpl component) {
      Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);

      Intrinsics.checkNotNullParameter(appContext, "appContext");
      return new ThemeRepositoryImpl(appContext, DataStoreFactory.create(appContext));
   }
}
