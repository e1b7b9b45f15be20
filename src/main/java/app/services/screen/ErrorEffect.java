package app.services.screen;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

/**
 * One-off effect carrying an error message. Two effects are equal when their messages match.
 */
public final class ErrorEffect extends Effect {
    public final String message;

    public ErrorEffect(String str) {
        this.message = str;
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
        if (!Intrinsics.areEqual(this.message, errorEffect.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads message directly, so hashing needs a non-null message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Produces the form Error(message=<message>).
        return StringBuilders.appendWithSuffix(new StringBuilder("Error(message="), this.message, ')');
    }
}
