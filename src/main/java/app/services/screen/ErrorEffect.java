/*
 * Screen effect carrying an error message; equality, hash and text all depend on that message
 * alone.
 */
package app.services.screen;

import kotlin.jvm.internal.Intrinsics;

import datahelpers.DataClassSupport;

public final class ErrorEffect extends Effect {
    public final String message;

    public ErrorEffect(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEffect)) {
            return false;
        }
        ErrorEffect errorEffect = (ErrorEffect) obj;
        // Intrinsics.areEqual is null-safe, so two effects with null messages compare equal here.
        if (!Intrinsics.areEqual(this.message, errorEffect.message)) {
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
        // Renders as Error(message=<message>) with a closing parenthesis, the same text shape
        // ErrorEvent produces.
        return DataClassSupport.appendAndClose(new StringBuilder("Error(message="), this.message, ')');
    }
}
