/*
 * A coroutine body that starts a refresh job for a scroll state in a captured scope and chains a
 * sheet callback onto it. invokeSuspend launches ScreenRefreshLambda in that scope and registers
 * SliderCallback, built with the same scope and sheet state, as the job's completion handler. It
 * returns Unit without waiting, so the callback runs later, when the refresh job ends.
 */
package map.screen;

import coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SheetStateLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  
  public final CoroutineScope scope;
  public final ScrollState scrollState;
  public final MapSheetState sheetState;
  
  public SheetStateLaunchLambda(final CoroutineScope scope, final ScrollState scrollState, final MapSheetState sheetState, final Continuation continuation) {
    super(2, continuation);
    this.scope = scope;
    this.scrollState = scrollState;
    this.sheetState = sheetState;
  }
  
  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    // The copy keeps the captured scope, scroll state and sheet state; the value argument is not
    // used.
    return new SheetStateLaunchLambda(scope, scrollState, sheetState, continuation);
  }
  
  @Override
  public final Object invoke(final Object scope, final Object continuation) {
    return ((SheetStateLaunchLambda)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(final Object result) {
    ResultKt.throwOnFailure(result);
    final ScreenRefreshLambda refresh = new ScreenRefreshLambda(scrollState, null);
    final CoroutineScope scope = this.scope;
    // The launch goes to the captured scope, not the scope this body runs in, so the refresh job
    // lives on after this body returns. invokeOnCompletion runs the handler whether the job
    // completes, fails or is cancelled.
    BuildersKt.launch(scope, null, 0, refresh, 3).invokeOnCompletion(new SliderCallback(scope, sheetState, 1));
    return Unit.INSTANCE;
  }
}
