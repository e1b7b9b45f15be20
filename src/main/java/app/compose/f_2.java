// Obfuscated name for material components' MaterialColors (theme colour lookup and layering).
package app.compose;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class f_2 {

    private f_2() {
    }

    /** MaterialColors.getColor: the view's theme colour for the attribute. */
    public static int g0(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    /** MaterialColors.layer: overlayColor at overlayAlpha over backgroundColor. */
    public static int p0(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
