/*
 * Describes one animation segment: a start and end value, the frame where it begins and optionally
 * ends, and either one interpolator or separate x and y interpolators. The progress getters turn
 * frames into fractions of the composition's frame range, computing each on first call and caching
 * it in startProgress or endProgress. A keyframe with no composition always spans progress 0 to 1,
 * and one with no interpolator at all counts as static.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    public final LottieComposition composition;
    public final Object startValue;
    public Object endValue;
    public final float startFrame;

    public Float endFrame;

    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    /**
     * Float.MIN_VALUE marks a progress not yet computed; the getters compare against it and
     * overwrite it with the result.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;

    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * Takes per-axis interpolators only; endFrame is left null, so getEndProgress reports 1 once a
     * composition is present.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;

        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;

        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator , Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;

        this.interpolator = interpolator;

        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;

        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant keyframe: end equals start, the missing composition makes the progress
     * range 0 to 1, and with every interpolator null isStatic is true.
     */
    public Keyframe(Object startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;

        this.interpolator = null;

        this.xInterpolator = null;
        this.yInterpolator = null;

        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;

    }

    /**
     * 시작 진행률을 반환합니다.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (this.startProgress == Float.MIN_VALUE) {
            // Example: composition frames 0 to 60 and startFrame 15 give (15 - 0) / 60 = 0.25.
            this.startProgress = (this.startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }

        return this.startProgress;
    }

    /**
     * 종료 진행률을 반환합니다.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1f;
            } else {
                // Adds the segment length as a fraction of the composition; with frames 0 to 60,
                // startFrame 15 and endFrame 30 this gives 0.25 + 15 / 60 = 0.5.
                float startProgress = getStartProgress();
                float frameDuration = this.endFrame - this.startFrame;
                float progressDuration = (composition.getEndFrame() - composition.getStartFrame());
                this.endProgress = startProgress + (frameDuration / progressDuration);
            }
        }
        return this.endProgress;
    }

    public final boolean isStatic() {
        // Returns false as soon as any of the three interpolators is set, whichever constructor
        // set it.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';

    }
}
