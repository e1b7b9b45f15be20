/*
 * Data-free screen action exposed as one shared instance; equality depends only on the type, so
 * any two instances match.
 */
package app.services.screen;

public final class RefreshAction extends Action {
    public static final RefreshAction instance = new RefreshAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash that agrees with type-only equality, since every instance is equal.
        return -561196040;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }
}
