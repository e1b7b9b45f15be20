/*
 * Immutable snapshot of the facility screen's UI state: a loading flag, an optional facility, a
 * favorite flag, a first-load flag and a feedbacks flow. The copy helper derives a new state from
 * an old one, with a bit mask choosing which fields keep their old values, while the feedbacks
 * flow is handed on by reference so every derived state shares it. Equality and hashing cover all
 * five fields.
 */
package app.facility;

import com.elvemex.halal.halal_component.shared_model.network.Facility;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import datahelpers.DataClassSupport;

public final class State implements app.viewmodel.UiState {
    public final boolean isLoading;
    public final Facility facility;
    public final boolean isFavorite;
    public final boolean firstLoad;
    public final MutableStateFlow feedbacks;

    /**
     * Stores the arguments as given; feedbacks is checked for null only in copy.
     */
    public State(boolean isLoading, Facility facility, boolean isFavorite, boolean firstLoad, MutableStateFlow feedbacks) {

        this.isLoading = isLoading;
        this.facility = facility;
        this.isFavorite = isFavorite;
        this.firstLoad = firstLoad;
        this.feedbacks = feedbacks;
    }

    // Each set bit of mask keeps the matching field of the given state; firstLoad otherwise becomes false, and feedbacks, which takes no argument, is always kept.
    public static State copy(
            State state,
            boolean isLoading, Facility facility, boolean isFavorite,
            int mask
    ) {
        // Example: mask 5 (bits 1 and 4) keeps isLoading and isFavorite from state, uses the
        // facility argument, and sets firstLoad to false.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            facility = state.facility;
        }

        if ((mask & 4) != 0) {
            isFavorite = state.isFavorite;
        }

        boolean firstLoad;
        MutableStateFlow feedbacks;
        if ((mask & 8) != 0) {
            firstLoad = state.firstLoad;
        } else {
            firstLoad = false;
        }

        if ((mask & 16) != 0) {
            feedbacks = state.feedbacks;
        } else {
            // A clear bit 16 keeps feedbacks too, because no replacement is passed in.
            feedbacks = state.feedbacks;
        }

        // Throws if the source state's feedbacks is null, since that is the only value copy can
        // pass on.
        Intrinsics.checkNotNullParameter(feedbacks, "feedbacks");
        return new State(isLoading, facility, isFavorite, firstLoad, feedbacks);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof State)) {
            return false;
        } else {
            State other = (State)o;
            // Fields are compared in declaration order and the first mismatch returns false.
            if (this.isLoading != other.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.facility, other.facility)) {
                return false;
            } else if (this.isFavorite != other.isFavorite) {
                return false;
            } else if (this.firstLoad != other.firstLoad) {
                return false;
            } else if (!Intrinsics.areEqual(this.feedbacks, other.feedbacks)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.isLoading) * 31;
        Facility facility = this.facility;
        // A null facility contributes 0, so states without a facility still hash consistently.
        result = (result + (facility == null ? 0 : facility.hashCode())) * 31;
        result = DataClassSupport.hashBoolean(this.isFavorite, result, 31);
        result = DataClassSupport.hashBoolean(this.firstLoad, result, 31);
        // The hash of feedbacks is added last, without a further multiply by 31.
        return this.feedbacks.hashCode() + result;
    }

    public final String toString() {
        // Builds text such as State(isLoading=false, facility=null, isFavorite=true,
        // firstLoad=false, feedbacks=...) with every field in declaration order.
        StringBuilder builder = new StringBuilder("State(isLoading=");
        builder.append(this.isLoading);
        builder.append(", facility=");
        builder.append(this.facility);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", firstLoad=");
        builder.append(this.firstLoad);
        builder.append(", feedbacks=");
        builder.append(this.feedbacks);
        builder.append(')');
        return builder.toString();
    }
}
