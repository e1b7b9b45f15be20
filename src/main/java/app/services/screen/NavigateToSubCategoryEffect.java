/*
 * Data-free navigation effect offered as one shared instance; equality looks only at the type, so
 * every instance equals every other.
 */
package app.services.screen;

public final class NavigateToSubCategoryEffect extends NavigationEffect {
    public static final NavigateToSubCategoryEffect instance = new NavigateToSubCategoryEffect();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToSubCategoryEffect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash that stays consistent with the type-only equals.
        return -1793574490;
    }

    @Override
    public final String toString() {
        return "NavigateToSubCategory";
    }
}
