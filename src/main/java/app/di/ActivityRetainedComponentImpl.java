/*
 * Component that keeps a single retained lifecycle and builds activity components that all share
 * it and the singleton component.
 */
package app.di;

import activitybuilders.ActivityComponentBuilderImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
   public final ActivityRetainedComponentImpl self = this;

   public final SingletonComponentImpl singletonComponent;

   public final Provider retainedLifecycleProvider;

   public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
      // DoubleCheck memoizes RetainedLifecycleProvider, so every getActivityRetainedLifecycle call
      // on this component returns the same RetainedLifecycleImpl.
      this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
   }

   @Override
   public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object lifecycle = this.retainedLifecycleProvider.get();
      return (ActivityRetainedLifecycle)lifecycle;
   }

   @Override
   public final ActivityComponentBuilder activityComponentBuilder() {
      ActivityRetainedComponentImpl self = this.self;
      SingletonComponentImpl singletonComponent = this.singletonComponent;
      // Returns a new builder on each call; every activity component it builds points back at this
      // retained component.
      return (ActivityComponentBuilder)(new ActivityComponentBuilderImpl(singletonComponent, self));
   }
}
