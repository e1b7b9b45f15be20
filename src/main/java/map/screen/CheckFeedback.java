/*
 * Map event holding one id string; two events are equal when their ids are equal.
 */
package map.screen;

import kotlin.jvm.internal.Intrinsics;
import datahelpers.DataClassSupport;

public final class CheckFeedback extends MapEvent {

    public final String id;

    public CheckFeedback(String id) {
        // Rejects a null id, which lets hashCode and toString use it without a check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckFeedback)) return false;
        if (!Intrinsics.areEqual(this.id, ((CheckFeedback) other).id)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label CheckFeedBack, with a capital B.
        return DataClassSupport.appendAndClose(new StringBuilder("CheckFeedBack(id="), this.id, ')');
    }
}
