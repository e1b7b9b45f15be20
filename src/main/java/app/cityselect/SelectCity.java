/*
 * Action wrapping one CitySuggestResponse; it compares, hashes and prints by that value alone.
 */
package app.cityselect;

import kotlin.jvm.internal.Intrinsics;
import com.elvemex.halal.halal_component.shared_model.network.CitySuggestResponse;

public final class SelectCity extends ScreenAction {

    public final CitySuggestResponse city;

    static {
        // touches the companion so CitySuggestResponse is initialized with this class
        CitySuggestResponse.Companion companion = CitySuggestResponse.Companion;
    }

    /**
     * Rejects a null city at once, so city is never null afterward and hashCode can call it
     * without a check.
     */
    public SelectCity(CitySuggestResponse city) {
        Intrinsics.checkNotNullParameter(city, "city");
        this.city = city;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectCity)) return false;
        if (!Intrinsics.areEqual(this.city, ((SelectCity) other).city)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the city's own hash, so two actions that are equal by equals above also hash alike.
        return this.city.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectCity(city=" + this.city + ')';
    }
}
