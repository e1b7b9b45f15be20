/*
 * Passes the result's drawable straight to the target with no animation. CrossFadeFactory uses it
 * for unsuccessful results and memory-cache hits, and NoTransitionFactory uses it for every
 * result.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ImageResult;
import coil.request.ErrorResult;
import coil.request.SuccessResult;

/**
 * Applies a result without animation. A result that is neither SuccessResult nor ErrorResult is ignored.
 */
public final class NoTransition implements Transition {

    public final TransitionTarget target;
    public final ImageResult result;

    public NoTransition(TransitionTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void transition() {
        ImageResult result = this.result;
        TransitionTarget target = this.target;
        if(result instanceof SuccessResult) {
            // For a success, the drawable comes from the SuccessResult; for an error, it comes
            // from the ImageResult getter.
            Drawable drawable = ((SuccessResult) result).getDrawable();
            target.onSuccess(drawable);
        }
        else if(result instanceof ErrorResult) {
            target.onError(result.getDrawable());
        }
    }
}
