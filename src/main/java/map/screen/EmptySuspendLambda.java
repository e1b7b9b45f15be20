package map.screen;

import app.nav.Checks;
import base.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.ComposableLambda;
import lambdas.SuspendLambda;

/**
 * Coroutine body that does nothing beyond rethrowing a failed result.
 */
public final class EmptySuspendLambda extends SuspendLambda implements ComposableLambda {
  
  public EmptySuspendLambda(final int arity, final Continuation continuation) {
    super(arity, continuation);
  }
  
  @Override
  public Object invoke(final Object scope, final Object continuation) {
    return ((EmptySuspendLambda)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    // Copies always get arity 2, whatever arity this instance was built with.
    return new EmptySuspendLambda(2, continuation);
  }
  
  @Override
  public final Object invokeSuspend(final Object result) {
    Checks.throwOnFailure(result);
    return Unit.INSTANCE;
  }
}
