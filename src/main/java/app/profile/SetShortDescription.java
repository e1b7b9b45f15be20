/*
 * Profile intent that carries short-description text; equality, hash code and printed form are all
 * taken from that one string.
 */
package app.profile;

import datahelpers.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class SetShortDescription extends ProfileIntent {
    public final String shortDescription;

    public SetShortDescription(String shortDescription) {
        // Rejecting null here lets hashCode and equals use the field without further checks.
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        this.shortDescription = shortDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetShortDescription)) {
            return false;
        }
        SetShortDescription setShortDescription = (SetShortDescription) obj;
        // Instances are equal exactly when their shortDescription strings are equal.
        if (!Intrinsics.areEqual(this.shortDescription, setShortDescription.shortDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.shortDescription.hashCode();
    }

    @Override
    public final String toString() {
        // Prints SetShortDescription(shortDescription=<value>), with the field name spelled out in
        // full.
        return DataClassSupport.appendAndClose(new StringBuilder("SetShortDescription(shortDescription="), this.shortDescription, ')');
    }
}
