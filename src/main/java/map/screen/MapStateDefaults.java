/*
 * Holds nine shared ContentLambda constants, each built once when the class initializes. Each
 * pairs an int with a content object taken from ComposeContentLambda, MapIcons or
 * ImageContentLambda, plus a false flag.
 */
package map.screen;

import composeui.ContentLambda;

public abstract class MapStateDefaults {

    public static final ContentLambda loadingState;
    public static final ContentLambda errorState;
    public static final ContentLambda emptyState;
    public static final ContentLambda readyState;
    public static final ContentLambda refreshState;
    public static final ContentLambda offlineState;
    public static final ContentLambda searchState;
    public static final ContentLambda filterState;
    public static final ContentLambda favoriteState;

    static {
        // Every first argument below is a different int, and every third argument is false.
        // ImageContentLambda.instance is the only content that does not come from
        // ComposeContentLambda or MapIcons.
        loadingState = new ContentLambda(2044601304, ComposeContentLambda.boxWithConstraints, false);
        errorState = new ContentLambda(-667913066, ComposeContentLambda.bottomSheetScaffold, false);
        emptyState = new ContentLambda(-106592716, MapIcons.cityLabel, false);
        readyState = new ContentLambda(-413194034, ComposeContentLambda.animatedVisibility, false);
        refreshState = new ContentLambda(1576790190, ComposeContentLambda.itemContent, false);
        offlineState = new ContentLambda(-1845722160, MapIcons.homeWork, false);
        searchState = new ContentLambda(2134804807, MapIcons.divider, false);
        filterState = new ContentLambda(-1483531582, ImageContentLambda.instance, false);
        favoriteState = new ContentLambda(-89488128, ComposeContentLambda.buttonContent, false);
    }
}
