/*
 * Component for views that live inside a fragment. It keeps its three ancestor components, passes
 * them plus itself to each new Holder builder, and takes its view-model support from the activity
 * component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import viewbuilders.Holder;

public final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
   public final ViewWithFragmentComponentImpl self = this;
   public final SingletonComponentImpl singletonComponent;
   public final ActivityRetainedComponentImpl activityRetainedComponent;
   public final ActivityComponentImpl activityComponent;

   public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
   }

   @Override
   public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each call, carrying the full chain of parents so the components it builds
      // can reach every ancestor.
      Holder builder = new Holder();
      builder.singletonComponent = this.singletonComponent;
      builder.activityRetainedComponent = this.activityRetainedComponent;
      builder.activityComponent = this.activityComponent;
      builder.viewWithFragmentComponent = this.self;
      return builder;
   }

   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so views here use the same view-model keys and builder set-up as the activity;
      // each call still yields a new factory.
      return this.activityComponent.getHiltInternalFactoryFactory();
   }
}
