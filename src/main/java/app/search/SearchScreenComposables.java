/*
 * Holds one composable lambda, built once at class load, that renders FavoriteNotFoundContent and
 * is reused wherever the not-favorites error content is shown.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class SearchScreenComposables {
    public static final ComposableLambdaImpl NotFavoritesErrorContent;

    static {
        // The lambda passes the composer and change flags through unchanged and returns Unit.
        ComposableLambdaImpl least = new ComposableLambdaImpl(-1832833292, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            FavoriteNotFoundContentKt.FavoriteNotFoundContent(composer, changed);
            return Unit.INSTANCE;
        });
        NotFavoritesErrorContent = least;
    }
}
