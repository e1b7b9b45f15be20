/*
 * A coroutine body that redraws one map view. invoke makes a new instance through create, which
 * carries the same MapView. invokeSuspend then rethrows a failed result, calls invalidate on the
 * view and returns Unit.
 */
package map.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.osmdroid.views.MapView;

public final class MapInvalidateDelayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  
  public final MapView mapView;
  
  public MapInvalidateDelayLambda(final MapView mapView, final Continuation continuation) {
    super(2, continuation);
    this.mapView = mapView;
  }
  
  @Override
  public Object invoke(final Object scope, final Object continuation) {
    return ((MapInvalidateDelayLambda)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    // The value argument is ignored; the new continuation shares the captured map view.
    return new MapInvalidateDelayLambda(mapView, continuation);
  }
  
  @Override
  public final Object invokeSuspend(final Object result) {
    ResultKt.throwOnFailure(result);
    mapView.invalidate();
    return Unit.INSTANCE;
  }
}
