/*
 * Data-free navigation effect exposed as one shared instance; equality checks only the type, so
 * any two instances compare equal.
 */
package app.services.screen;

public final class NavigateToMainEffect extends NavigationEffect {
    public static final NavigateToMainEffect instance = new NavigateToMainEffect();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToMainEffect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash that agrees with the type-only equality above.
        return 1140911217;
    }

    @Override
    public final String toString() {
        return "NavigateToMain";
    }
}
