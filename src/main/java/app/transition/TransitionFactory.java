package app.transition;

import n5.o_2;

import x5.k_2;

public interface TransitionFactory {

    Transition build(o_2 target, k_2 result);

    /**
     * One shared instance is enough, since every NoTransitionFactory is equal.
     */
    NoTransitionFactory NONE = new NoTransitionFactory();

}
