/*
 * The contract for building a Transition from a target and result, with a shared NONE factory that
 * never animates.
 */
package app.transition;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ImageResult;

public interface TransitionFactory {

    Transition build(TransitionTarget target, ImageResult result);

    NoTransitionFactory NONE = new NoTransitionFactory();

}
