/*
 * Profile intent that carries a phone string, which alone drives its equality, hash and text form.
 */
package app.profile;

import datahelpers.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class SetPhone extends ProfileIntent {
    public final String phone;

    public SetPhone(String phone) {
        // A null phone throws here, so hashCode can use it directly.
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPhone)) {
            return false;
        }
        SetPhone setPhone = (SetPhone) obj;
        // Two intents match only when their phone strings are equal.
        if (!Intrinsics.areEqual(this.phone, setPhone.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.phone.hashCode();
    }

    @Override
    public final String toString() {
        // Prints SetPhone(phone=<value>).
        return DataClassSupport.appendAndClose(new StringBuilder("SetPhone(phone="), this.phone, ')');
    }
}
