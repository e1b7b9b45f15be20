package app.transition;

import android.graphics.drawable.Drawable;

import n5.o_2;

import x5.k_2;
import x5.q_2;

/**
 * Applies a result without animation. A result that is neither q_2 nor x5.e_2 is ignored.
 */
public final class NoTransition implements Transition {

    public final o_2 target;
    public final k_2 result;

    public NoTransition(o_2 target, k_2 result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void transition() {
        k_2 result = this.result;
        o_2 target = this.target;
        if(result instanceof q_2) {
            Drawable drawable = ((q_2) result).a;
            target.getClass();
        }
        else if(result instanceof x5.e_2) {
            result.a();
            target.getClass();
        }
    }
}
