/*
 * A coroutine body that does nothing but finish: invoke builds a fresh instance through create and
 * runs invokeSuspend with Unit, which rethrows any failure carried in the result and otherwise
 * returns Unit.
 */
package map.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  
  public EmptySuspendLambda(final int arity, final Continuation continuation) {
    super(arity, continuation);
  }
  
  @Override
  public Object invoke(final Object scope, final Object continuation) {
    return ((EmptySuspendLambda)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    // The value argument is ignored and the copy always gets arity 2, whatever arity this instance
    // was built with.
    return new EmptySuspendLambda(2, continuation);
  }
  
  @Override
  public final Object invokeSuspend(final Object result) {
    ResultKt.throwOnFailure(result);
    return Unit.INSTANCE;
  }
}
