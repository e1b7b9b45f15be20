/*
 * A factory that wraps every result in a NoTransition. Any two instances are equal and share the
 * hash of the class object.
 */
package app.transition;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ImageResult;

public final class NoTransitionFactory implements TransitionFactory {

    @Override
    public final Transition build(TransitionTarget target, ImageResult result) {
        return new NoTransition(target, result);
    }

    @Override
    public final boolean equals(Object o) {
        // The check is by type alone because the factory has no fields, so any instance equals any
        // other.
        return o instanceof NoTransitionFactory;
    }

    @Override
    public final int hashCode() {
        return NoTransitionFactory.class.hashCode();
    }
}
