/*
 * Profile intent that carries a full-name string, compared, hashed and printed by that value
 * alone.
 */
package app.profile;

import datahelpers.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class SetFullName extends ProfileIntent {
    public final String fullName;

    /**
     * The parameter is called name and toString prints name=, while the field is fullName.
     */
    public SetFullName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.fullName = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFullName)) {
            return false;
        }
        SetFullName setFullName = (SetFullName) obj;
        // Equal exactly when both fullName strings are equal.
        if (!Intrinsics.areEqual(this.fullName, setFullName.fullName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value cannot be null here because the constructor rejects null.
        return this.fullName.hashCode();
    }

    @Override
    public final String toString() {
        return DataClassSupport.appendAndClose(new StringBuilder("SetFullName(name="), this.fullName, ')');
    }
}
