package map.screen;

import java.util.function.Predicate;

/**
 * Adapts MapScreenFunctions.isCurrentPosition to java.util.function.Predicate.
 */
public final class FunctionPredicate implements Predicate {
  
  @Override
  public boolean test(final Object value) {
    return (Boolean)MapScreenFunctions.isCurrentPosition.invoke(value);
  }
}
