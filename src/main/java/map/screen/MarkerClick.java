/*
 * Map event naming a marker by its id string, with equality, hashing and printing based on that id
 * alone.
 */
package map.screen;

import kotlin.jvm.internal.Intrinsics;
import datahelpers.DataClassSupport;

public final class MarkerClick extends MapEvent {

    public final String id;

    public MarkerClick(String id) {
        // A null id is rejected here, so the members below use it without a check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkerClick)) return false;
        if (!Intrinsics.areEqual(this.id, ((MarkerClick) other).id)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return DataClassSupport.appendAndClose(new StringBuilder("MarkerClick(id="), this.id, ')');
    }
}
