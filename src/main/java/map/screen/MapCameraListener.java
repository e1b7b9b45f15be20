/*
 * Watches map scroll and zoom events and turns them into center-change callbacks. A callback fires
 * only when the center has moved past a distance threshold from the center last stored in the
 * shared Compose state. lastCenter is both read and written here, so it is the reference point
 * between reports, and while it holds null nothing is reported. In any mode other than 0, the
 * first facility overlay's selection is also cleared before the callback runs.
 */
package map.screen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import kotlin.jvm.functions.Function1;
import org.osmdroid.api.IGeoPoint;
import java.util.ArrayList;
import overlays.FacilityOverlay;
import androidx.compose.runtime.MutableState;
import utils.Extensions;
import org.osmdroid.views.MapView;

public final class MapCameraListener implements MapListener {
  
  /**
   * Chooses the branch in onMapMoved: 0 uses the 5000 threshold, any other value uses 10000 and
   * also resets the overlay selection.
   */
  public final int mode;
  public final MutableState lastCenter;
  public final MapView mapView;
  public final Function1 onCenterChanged;
  
  public MapCameraListener(final MutableState lastCenter, final MapView mapView, final Function1 onCenterChanged, final int mode) {
    this.mode = mode;
    this.lastCenter = lastCenter;
    this.mapView = mapView;
    this.onCenterChanged = onCenterChanged;
  }
  
  // Reports the new map center once the map has moved far enough from the last reported one.
  public final void onMapMoved() {
    switch (mode) {
      default: {
        final IGeoPoint previous = (IGeoPoint)lastCenter.getValue();
        if (previous != null) {
          final IGeoPoint center = mapView.getMapCenter();
          Intrinsics.checkNotNullExpressionValue(center, "getMapCenter(...)");
          // The move counts only while the map is neither animating nor pressed, so an unfinished
          // drag or an animated move does not report. For example, a distance of 12000 from the
          // stored center passes here, but 8000 does not.
          if (Extensions.distanceBetween(previous, center) > (double)10000.0F && !mapView.isAnimating() && !mapView.isPressed()) {
            // Storing the new center first makes it the reference point for the next comparison,
            // so later small moves stay quiet.
            lastCenter.setValue(mapView.getMapCenter());
            final Iterable overlays = mapView.getOverlays();
            Intrinsics.checkNotNullExpressionValue(overlays, "getOverlays(...)");
            final ArrayList facilityOverlays = new ArrayList();
            for (Object overlay : overlays) {
              if (overlay instanceof FacilityOverlay) {
                facilityOverlays.add(overlay);
              }
            }
            ((FacilityOverlay)CollectionsKt.first(facilityOverlays)).selectedIndex = -1;
            final IGeoPoint newCenter = mapView.getMapCenter();
            Intrinsics.checkNotNullExpressionValue(newCenter, "getMapCenter(...)");
            onCenterChanged.invoke(newCenter);
          }
        }
        break;
      }
      case 0: {
        final IGeoPoint previous = (IGeoPoint)lastCenter.getValue();
        if (previous != null) {
          final IGeoPoint center = mapView.getMapCenter();
          Intrinsics.checkNotNullExpressionValue(center, "getMapCenter(...)");
          // Same flow as the default branch, with half the threshold and no overlay reset, so a
          // move of 6000 reports here but not in the other mode.
          if (Extensions.distanceBetween(previous, center) > (double)5000.0F && !mapView.isAnimating() && !mapView.isPressed()) {
            lastCenter.setValue(mapView.getMapCenter());
            final IGeoPoint newCenter = mapView.getMapCenter();
            Intrinsics.checkNotNullExpressionValue(newCenter, "getMapCenter(...)");
            onCenterChanged.invoke(newCenter);
          }
        }
      }
    }
  }

  // Scrolls and zooms both move the map, so both report through onMapMoved.
  @Override
  public boolean onScroll(final ScrollEvent event) {
    onMapMoved();
    return false;
  }

  @Override
  public boolean onZoom(final ZoomEvent event) {
    onMapMoved();
    return false;
  }
}
