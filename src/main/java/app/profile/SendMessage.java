/*
 * Profile intent with no data, kept as one shared instance.
 */
package app.profile;

public final class SendMessage extends ProfileIntent {
    public static final SendMessage instance = new SendMessage();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which treats every SendMessage as equal.
        return 2098999744;
    }

    @Override
    public final String toString() {
        return "SendMessage";
    }
}
