/*
 * Chooses how a Coil image result is shown. Successful results that were not served from the
 * memory cache get a CrossFadeTransition with the set duration. Every other result gets a
 * NoTransition. Instances compare by duration and flag.
 */
package app.transition;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ImageResult;
import coil.request.SuccessResult;

import coil.decode.DataSource;

public final class CrossFadeFactory implements TransitionFactory {

    public final int durationMillis;
    public final boolean isCrossFadeEnabled;

    public CrossFadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // This flag is always false for instances made by this constructor. It is passed on
        // unchanged to every CrossFadeTransition the factory builds.
        isCrossFadeEnabled = false;
        // The check runs after the fields are assigned, but a zero or negative duration still
        // throws, so no object is returned.
        if(!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final Transition build(TransitionTarget target, ImageResult result) {
        // Only SuccessResult results can cross-fade; any other result kind is shown without a transition.
        if (!(result instanceof SuccessResult)) {
            return new NoTransition(target, result);
        }
        SuccessResult result2 = (SuccessResult) result;
        // Results served from the memory cache are shown without a cross-fade.
        return result2.getDataSource() == DataSource.MEMORY_CACHE ? new NoTransition(target, result) : new CrossFadeTransition(target, result, durationMillis, isCrossFadeEnabled);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals;
        if (this == o) {
            return true;
        }
        if (o instanceof CrossFadeFactory) {
            CrossFadeFactory crossFadeFactory = (CrossFadeFactory) o;
            equals = this.durationMillis == crossFadeFactory.durationMillis && this.isCrossFadeEnabled == crossFadeFactory.isCrossFadeEnabled;
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Example: a duration of 300 with the flag false gives 300*31 + Boolean.hashCode(false) =
        // 9300 + 1237 = 10537. This hash matches the two fields that equals compares.
        return Boolean.hashCode(this.isCrossFadeEnabled) + (this.durationMillis * 31);
    }
}
