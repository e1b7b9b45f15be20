package preconditions;

import dagger.internal.Preconditions;

/**
 * A component builder's check that a required value was set (Dagger's Preconditions).
 */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }
}
