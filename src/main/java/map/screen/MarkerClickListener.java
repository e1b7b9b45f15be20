/*
 * Turns a tap on a map marker into a callback carrying the facility id. Each listener is bound to
 * one FacilityGeoMarker and ignores the clicked Marker and map view it receives. It returns true,
 * which marks the click as handled.
 */
package map.screen;

import kotlin.jvm.internal.Intrinsics;
import com.elvemex.halal.halal_component.shared_model.network.FacilityGeoMarker;
import kotlin.jvm.functions.Function1;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public final class MarkerClickListener implements Marker.OnMarkerClickListener {
  
  public final Function1 onMarkerClick;
  public final FacilityGeoMarker marker;
  
  public MarkerClickListener(final Function1 onMarkerClick, final FacilityGeoMarker marker) {
    super();
    this.onMarkerClick = onMarkerClick;
    this.marker = marker;
  }
  
  @Override
  public final boolean onMarkerClick(final Marker clicked, final MapView mapView) {
    final Function1 onMarkerClick = this.onMarkerClick;
    final FacilityGeoMarker marker = this.marker;
    Intrinsics.checkNotNullParameter(onMarkerClick, "$onMarkerClick");
    Intrinsics.checkNotNullParameter(marker, "$_marker");
    onMarkerClick.invoke(marker.getId());
    return true;
  }
}
