package app.transition;

import n5.o_2;

import x5.k_2;

public final class NoTransitionFactory implements TransitionFactory {

    @Override
    public final Transition build(o_2 target, k_2 result) {
        return new NoTransition(target, result);
    }

    /**
     * All instances compare equal, so hashCode uses the class hash to match.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof NoTransitionFactory;
    }

    @Override
    public final int hashCode() {
        return NoTransitionFactory.class.hashCode();
    }
}
