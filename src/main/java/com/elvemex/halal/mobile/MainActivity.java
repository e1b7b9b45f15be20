/*
 * Applies a saved app language to the activity context and hosts Compose content.
 * attachBaseContext wraps the base context in the chosen locale before the activity uses it.
 * onCreate turns off decor fitting, sets the content from ComposableLambdas and sets the logger
 * tag.
 */
package com.elvemex.halal.mobile;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

import dagger.hilt.android.AndroidEntryPoint;

import logging.Logger;

import java.util.Locale;

import locale.ContextUtilsKt;

import app.di.ComposableLambdas;
import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowCompat;

@AndroidEntryPoint
public final class MainActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        String language = Locale.getDefault().getLanguage();
        // The same key is read twice. The first read falls back to the device language, and the
        // second falls back to that result. A saved value always wins; with nothing saved and a
        // device language of "en", the locale is "en".
        String savedLanguage = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("Locale.Helper.Selected.Language", language);
        super.attachBaseContext(ContextUtilsKt.setAppLocale(context,
                PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", savedLanguage)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdas.lambda);
        Logger.getInstance().tag = "ElvemexHalalApplication";
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
