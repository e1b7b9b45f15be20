/*
 * A coroutine body that asks one captured map view to redraw. invoke goes through create, which
 * builds a new instance around the same MapView and continuation. invokeSuspend then rethrows any
 * failure in the incoming result, calls invalidate and returns Unit.
 */
package map.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.osmdroid.views.MapView;

public final class MapInvalidateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  
  public final MapView mapView;
  
  public MapInvalidateSuspendLambda(final MapView mapView, final Continuation continuation) {
    super(2, continuation);
    this.mapView = mapView;
  }
  
  @Override
  public Object invoke(final Object scope, final Object continuation) {
    return ((MapInvalidateSuspendLambda)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    // Only the continuation changes between instances; the value argument is not used.
    return new MapInvalidateSuspendLambda(mapView, continuation);
  }
  
  @Override
  public final Object invokeSuspend(final Object result) {
    ResultKt.throwOnFailure(result);
    mapView.invalidate();
    return Unit.INSTANCE;
  }
}
