package elevation;

import android.content.Context;

import com.elvemex.halal.mobile.R;

import app.catalog.ViewUtils;

import com.google.android.material.color.MaterialColors;

/**
 * Elevation overlay settings resolved from the theme of a context.
 */
public final class ElevationOverlay {

  /**
   * Resolves every overlay attribute once from the context's theme. The enabled flag falls back to
   * false and each color falls back to 0 when the theme does not define it.
   */
  public ElevationOverlay(Context context) {
    boolean elevationOverlayEnabled =
        ViewUtils.resolveBooleanAttribute(context, R.attr.elevationOverlayEnabled, false);
    int elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    int elevationOverlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    int colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    // Kept so that dp-based elevations can later be scaled to pixels for this display.
    float displayDensity = context.getResources().getDisplayMetrics().density;

    this.elevationEnabled = elevationOverlayEnabled;
    this.overlayColor = elevationOverlayColor;
    this.accentColor = elevationOverlayAccentColor;
    this.surfaceColor = colorSurface;
    this.density = displayDensity;
  }

  /**
   * The alpha of the accent color in the overlay.
   */
  public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);

  /** Whether the elevation overlay is enabled or not. */
  public final boolean elevationEnabled;
  /** The theme's surface color. */
  public final int surfaceColor;
  /** The color used for the elevation overlay. */
  public final int overlayColor;
  /** The accent color for the elevation overlay. */
  public final int accentColor;
  /** The display density. */
  public final float density;
}
