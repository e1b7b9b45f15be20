/*
 * One builder that serves as both Hilt's activity-retained and service component builder, so a
 * SwitchedComponent comes back either way. The id given at construction alone picks what build
 * returns. Each setter records its argument and returns the same builder, so calls chain before
 * build.
 */
package switching;

import android.app.Service;

import app.di.ActivityRetainedComponentImpl;
import app.di.ComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the singleton component's children, by id: 21 an activity-retained component, 22 a
 * service component.
 */
public final class SwitchBuilderImpl implements ActivityRetainedComponentBuilder, ServiceComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private final int id;
    private SavedStateHandleHolder savedStateHandleHolder;
    private Service service;

    public SwitchBuilderImpl(SingletonComponentImpl singletonComponent, int id, int unused) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @Override
    public SwitchBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public SwitchBuilderImpl service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public SwitchedComponent build() {
        // Only id 21 gets the held singleton component as parent; every other id, 22 included,
        // falls through to a new ComponentImpl.
        if (id == 21) {
            return new ActivityRetainedComponentImpl(singletonComponent);
        }
        return new ComponentImpl();
    }
}
