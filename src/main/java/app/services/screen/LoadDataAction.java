/*
 * Data-free screen action exposed as one shared instance; equality depends only on the type, so
 * any two instances match.
 */
package app.services.screen;

public final class LoadDataAction extends Action {
    public static final LoadDataAction instance = new LoadDataAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadDataAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash that agrees with type-only equality, since every instance is equal.
        return -1956108237;
    }

    @Override
    public final String toString() {
        return "LoadData";
    }
}
