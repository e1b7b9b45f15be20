/*
 * Map event with one boolean flag, clear; equality and hash depend only on that flag.
 */
package map.screen;

import datahelpers.DataClassSupport;

public final class SheetClear extends MapEvent {

    public final boolean clear;

    public SheetClear(boolean clear) {
        this.clear = clear;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SheetClear)) return false;
        if (this.clear != ((SheetClear) other).clear) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Only two hashes can occur: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.clear);
    }

    @Override
    public final String toString() {
        // Logs show this event as DismissSheet(clear=...), not under its class name.
        return DataClassSupport.appendAndClose(new StringBuilder("DismissSheet(clear="), this.clear, ')');
    }
}
