/*
 * Profile intent that carries a new email string; equality, hash and text form all depend on that
 * single value.
 */
package app.profile;

import datahelpers.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class SetEmail extends ProfileIntent {
    public final String email;

    public SetEmail(String email) {
        // Null is rejected here, so hashCode can call email.hashCode without a check.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetEmail)) {
            return false;
        }
        SetEmail setEmail = (SetEmail) obj;
        // Two intents are equal exactly when their email strings are equal.
        if (!Intrinsics.areEqual(this.email, setEmail.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        // Prints SetEmail(email=<value>).
        return DataClassSupport.appendAndClose(new StringBuilder("SetEmail(email="), this.email, ')');
    }
}
