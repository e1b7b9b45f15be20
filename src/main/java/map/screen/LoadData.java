/*
 * Map event carrying a Lifecycle; two events are equal only when their Lifecycle objects are
 * equal.
 */
package map.screen;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class LoadData extends MapEvent {

    public final Lifecycle lifecycle;

    public LoadData(Lifecycle lifecycle) {
        // Rejects a null lifecycle; after that, equals defers to Lifecycle's own equals and
        // hashCode to its hash.
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadData)) return false;

        LoadData loadData = (LoadData) other;

        if (!Intrinsics.areEqual(this.lifecycle, loadData.lifecycle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lifecycle.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadData(lifecycle=" + this.lifecycle + ')';
    }
}
