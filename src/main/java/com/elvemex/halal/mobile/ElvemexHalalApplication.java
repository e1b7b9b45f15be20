/*
 * Hilt-marked application class whose onCreate only defers to BaseApplication.
 */
package com.elvemex.halal.mobile;

import dagger.hilt.android.HiltAndroidApp;

import app.di.BaseApplication;

@HiltAndroidApp
public final class ElvemexHalalApplication extends BaseApplication {

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
