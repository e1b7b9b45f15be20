/*
 * Runs once the map is ready to load data for a location. It sends a SelectType event to the view
 * model, built from the location in the UpdateMap action and the facility type in the current UI
 * state. It then marks the map as loaded in shared Compose state and redraws the view.
 */
package map.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import com.elvemex.halal.map_screen.MapScreenViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import location.LatLng;
import androidx.compose.runtime.MutableState;
import org.osmdroid.views.MapView;

public final class MapLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  
  public final MapScreenViewModel viewModel;
  public final MapAction action;
  public final MapView mapView;
  public final MutableState uiState;
  public final MutableState mapLoaded;
  
  public MapLoadSuspendLambda(final MapScreenViewModel viewModel, final MapAction action, final MapView mapView, final MutableState uiState, final MutableState mapLoaded, final Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.action = action;
    this.mapView = mapView;
    this.uiState = uiState;
    this.mapLoaded = mapLoaded;
  }
  
  @Override
  public Object invoke(final Object scope, final Object continuation) {
    return ((MapLoadSuspendLambda)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    return new MapLoadSuspendLambda(viewModel, action, mapView, uiState, mapLoaded, continuation);
  }
  
  @Override
  public final Object invokeSuspend(final Object result) {
    ResultKt.throwOnFailure(result);
    // action must be an UpdateMap, or this cast throws ClassCastException.
    final LatLng location = ((UpdateMap)action).location;
    // The facility type is read from uiState when the body runs, not when the lambda is built, so
    // a type chosen in between is the one sent.
    viewModel.sendEvent(new SelectType(location.getLatitude(), location.getLongitude(), ((MapScreenState)uiState.getValue()).facilityType));
    // The loaded flag is set only after the event has been sent, and the redraw follows it.
    mapLoaded.setValue(true);
    mapView.invalidate();
    return Unit.INSTANCE;
  }
}
