/*
 * Profile intent that carries message text; two intents match, hash and print by that string
 * alone.
 */
package app.profile;

import datahelpers.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class SetMessage extends ProfileIntent {
    public final String message;

    public SetMessage(String message) {
        // Checked for null at construction, so the later calls on message need no null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetMessage)) {
            return false;
        }
        SetMessage setMessage = (SetMessage) obj;
        // Equal only when both message strings are equal.
        if (!Intrinsics.areEqual(this.message, setMessage.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints SetMessage(message=<value>).
        return DataClassSupport.appendAndClose(new StringBuilder("SetMessage(message="), this.message, ')');
    }
}
