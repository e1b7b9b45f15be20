/*
 * Map action carrying one id, typed as a UiEffect rather than an event; two actions are equal when
 * their ids are equal.
 */
package map.screen;

import kotlin.jvm.internal.Intrinsics;
import datahelpers.DataClassSupport;

public final class NavigateToFeedbackCreate extends MapAction {

    public final String id;

    public NavigateToFeedbackCreate(String id) {
        // Rejects a null id, so hashCode and toString can use it without a check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToFeedbackCreate)) return false;
        if (!Intrinsics.areEqual(this.id, ((NavigateToFeedbackCreate) other).id)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label spells the name NavigateToFeedBackCreate, with a capital B.
        return DataClassSupport.appendAndClose(new StringBuilder("NavigateToFeedBackCreate(id="), this.id, ')');
    }
}
