/*
 * Map event wrapping one CitySuggestResponse; its equality, hash and text all come from that
 * value.
 */
package map.screen;

import kotlin.jvm.internal.Intrinsics;
import com.elvemex.halal.halal_component.shared_model.network.CitySuggestResponse;

public final class SuggestCity extends MapEvent {

    public final CitySuggestResponse city;

    static {
        // touches the companion so CitySuggestResponse is initialized with this class
        CitySuggestResponse.Companion companion = CitySuggestResponse.Companion;
    }

    public SuggestCity(CitySuggestResponse city) {
        // Null is rejected here, so city is never null afterward.
        Intrinsics.checkNotNullParameter(city, "city");
        this.city = city;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuggestCity)) return false;
        if (!Intrinsics.areEqual(this.city, ((SuggestCity) other).city)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the city's own hash, which matches equals above.
        return this.city.hashCode();
    }

    @Override
    public final String toString() {
        return "SuggestCity(city=" + this.city + ')';
    }
}
