/*
 * Lookup table from SortParameter ordinal to case numbers 1 to 3 for switch statements; any
 * constant not listed keeps the default 0.
 */
package app.search;

import com.elvemex.halal.halal_component.shared_model.network.SortParameter;

public abstract class SortParameterSwitchMap {
    public static final int[] $SwitchMap$com$elvemex$halal$halal_component$shared_model$network$SortParameter;

    static {
        // Sizing the table from values() gives every constant a slot, including any added later.
        int[] ordinals = new int[SortParameter.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is missing at runtime.
        try {
            ordinals[SortParameter.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortParameter.RATING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortParameter.DISTANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvemex$halal$halal_component$shared_model$network$SortParameter = ordinals;
    }
}
