package app.transition;

import android.graphics.drawable.Drawable;

import n5.o_2;

import x5.k_2;
import x5.q_2;

/**
 * Holds one pending cross-fade. It repeats the positive-duration check so a direct construction is
 * guarded too.
 */
public final class CrossFadeTransition implements Transition {

    public final o_2 target;
    public final k_2 result;
    public final int durationMillis;
    public final boolean isCrossFadeEnabled;

    public CrossFadeTransition(o_2 target, k_2 result, int durationMillis, boolean isCrossFadeEnabled) {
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
        o_2 target = this.target;
        k_2 result = this.result;
        target.getClass();
        Drawable drawable = result.a();
        y5.f_2 scale = result.b().C;
        // A non-q_2 result always counts as enabled; a q_2 result is enabled only while its g
        // field is false.
        boolean isCrossFadeEnabled = !(result instanceof q_2) || !((q_2) result).g;
        new q5.a_2(
                drawable,
                scale,
                this.durationMillis,
                isCrossFadeEnabled,
                this.isCrossFadeEnabled
        );
        if (!(result instanceof q_2)) {
            boolean isError = result instanceof x5.e_2;
        }
    }
}
