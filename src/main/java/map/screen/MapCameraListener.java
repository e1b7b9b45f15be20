package map.screen;

import app.nav.Checks;
import collections.ListOps;
import events.MapCallback;
import functions.ComposeFunction1;
import geo.MapPoint;
import java.util.ArrayList;
import overlays.FacilityOverlay;
import runtime.MutableValueState;
import utils.Extensions;
import views.MapView;

/**
 * Map move callback. It reports a new center only after the map has moved past a distance
 * threshold and is neither animating nor being pressed.
 */
public final class MapCameraListener implements MapCallback {
  
  public final int mode;
  public final MutableValueState lastCenter;
  public final MapView mapView;
  public final ComposeFunction1 onCenterChanged;
  
  public MapCameraListener(final MutableValueState lastCenter, final MapView mapView, final ComposeFunction1 onCenterChanged, final int mode) {
    this.mode = mode;
    this.lastCenter = lastCenter;
    this.mapView = mapView;
    this.onCenterChanged = onCenterChanged;
  }
  
  // Reports the new map center once the map has moved far enough from the last reported one.
  public final void onMapMoved() {
    final int mode = this.mode;
    final ComposeFunction1 onCenterChanged = this.onCenterChanged;
    final MapView mapView = this.mapView;
    final MutableValueState lastCenter = this.lastCenter;
    // Mode 0 uses a threshold of 5000 and leaves overlays alone. Every other mode uses 10000 and
    // also clears the facility selection.
    switch (mode) {
      default: {
        final MapPoint previous = (MapPoint)lastCenter.getValue();
        // Nothing is reported until a first center has been stored in lastCenter.
        if (previous != null) {
          final MapPoint center = mapView.getMapCenter();
          Checks.checkNotNullExpressionValue(center, "getMapCenter(...)");
          if (Extensions.distanceBetween(previous, center) > (double)10000.0F && !mapView.isAnimating.get() && !mapView.isPressed()) {
            // The stored center is updated before the callback runs, so the next move is measured
            // from this point.
            lastCenter.setValue(mapView.getMapCenter());
            final Iterable overlays = mapView.getOverlays();
            Checks.checkNotNullExpressionValue(overlays, "getOverlays(...)");
            final ArrayList facilityOverlays = new ArrayList();
            for (Object overlay : overlays) {
              if (overlay instanceof FacilityOverlay) {
                facilityOverlays.add(overlay);
              }
            }
            ((FacilityOverlay)ListOps.first(facilityOverlays)).selectedIndex = -1;
            final MapPoint newCenter = mapView.getMapCenter();
            Checks.checkNotNullExpressionValue(newCenter, "getMapCenter(...)");
            onCenterChanged.invoke(newCenter);
          }
        }
        break;
      }
      case 0: {
        final MapPoint previous = (MapPoint)lastCenter.getValue();
        if (previous != null) {
          final MapPoint center = mapView.getMapCenter();
          Checks.checkNotNullExpressionValue(center, "getMapCenter(...)");
          if (Extensions.distanceBetween(previous, center) > (double)5000.0F && !mapView.isAnimating.get() && !mapView.isPressed()) {
            lastCenter.setValue(mapView.getMapCenter());
            final MapPoint newCenter = mapView.getMapCenter();
            Checks.checkNotNullExpressionValue(newCenter, "getMapCenter(...)");
            onCenterChanged.invoke(newCenter);
          }
        }
      }
    }
  }
}
