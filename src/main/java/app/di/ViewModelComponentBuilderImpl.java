/*
 * Builder for a view-model component. Both setters must be called with non-null values before
 * build, which then creates a ViewModelComponentImpl tied to the parent components given at
 * construction.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
   public SavedStateHandle savedStateHandle;

   public final ActivityRetainedComponentImpl activityRetainedComponent;
   public ViewModelLifecycle viewModelLifecycle;
   public final SingletonComponentImpl singletonComponent;

   public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
   }

   @Override
   public final ViewModelComponent build() {
      // Both values are required. The built component receives its parent components and the
      // lifecycle, whose end releases what the view model holds.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A missing value makes the check throw IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, viewModelLifecycle);
   }

   @Override
   public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // getClass on a null argument throws NullPointerException, so a null is rejected here at the
      // setter rather than later at build.
      savedStateHandle.getClass();
      this.savedStateHandle = savedStateHandle;
      // Returns this so the setters can be chained.
      return this;
   }

   @Override
   public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null check as above; calling a setter twice keeps the last value.
      viewModelLifecycle.getClass();
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
   }
}
