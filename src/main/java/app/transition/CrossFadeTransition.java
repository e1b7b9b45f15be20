/*
 * Runs a cross-fade from the target's current drawable to the result's drawable by wrapping both
 * in a Coil CrossfadeDrawable. The wrapped drawable is then handed to the target's success or
 * error callback. The duration is checked again here, so the class also rejects zero or negative
 * durations when it is built directly rather than by CrossFadeFactory.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import coil.drawable.CrossfadeDrawable;
import coil.size.Scale;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ImageResult;
import coil.request.ErrorResult;
import coil.request.SuccessResult;

public final class CrossFadeTransition implements Transition {

    public final TransitionTarget target;
    public final ImageResult result;
    public final int durationMillis;
    public final boolean isCrossFadeEnabled;

    public CrossFadeTransition(TransitionTarget target, ImageResult result, int durationMillis, boolean isCrossFadeEnabled) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
        if(!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final void transition() {
        TransitionTarget target = this.target;
        ImageResult result = this.result;
        // Calling getClass() on a null target throws a NullPointerException before any drawable is
        // built.
        target.getClass();
        Drawable drawable = result.getDrawable();
        Scale scale = result.getRequest().getScale();
        // A non-SuccessResult result always counts as enabled; a SuccessResult is enabled only while
        // its placeholder was not cached.
        boolean isCrossFadeEnabled = !(result instanceof SuccessResult) || !((SuccessResult) result).isPlaceholderCached();
        // The start drawable is whatever the target shows now. The local isCrossFadeEnabled is
        // passed fifth and the field of the same name sixth; they are separate values.
        CrossfadeDrawable crossfade = new CrossfadeDrawable(
                target.getDrawable(), drawable,
                scale,
                this.durationMillis,
                isCrossFadeEnabled,
                this.isCrossFadeEnabled
        );
        // A result that is neither SuccessResult nor ErrorResult still builds the
        // CrossfadeDrawable, but no target callback is made.
        if (!(result instanceof SuccessResult)) {
            if (result instanceof ErrorResult) target.onError(crossfade);
        } else {
            target.onSuccess(crossfade);
        }
    }
}
