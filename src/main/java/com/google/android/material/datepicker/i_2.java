package com.google.android.material.datepicker;

import android.app.Application;

import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Map;

/**
 * Two helpers of the app's components under one name: with an application, the supplier of the
 * singleton component; with sizes, a map builder (field a the map, b puts an entry).
 */
public final class i_2 implements ComponentSupplier {
    private final Application application;
    public Object a;

    public i_2(Application application) {
        this.application = application;
    }

    public i_2(int unused, int unusedToo) {
        this.application = null;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule(application));
    }

    public void b(Object key, Object value) {
        ((Map) a).put(key, value);
    }
}
