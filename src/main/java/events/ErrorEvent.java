/*
 * Event carrying an error message; equality, hash and text depend only on that message, mirroring
 * the screen's ErrorEffect.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import datahelpers.DataClassSupport;

public final class ErrorEvent extends Event {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent errorEvent = (ErrorEvent) o;
        // Null-safe comparison, so two events whose messages are both null count as equal.
        if (!Intrinsics.areEqual(this.message, errorEvent.message)) {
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
        // Produces Error(message=<message>) with a closing parenthesis, not the class name.
        return DataClassSupport.appendAndClose(new StringBuilder("Error(message="), this.message, ')');
    }
}
