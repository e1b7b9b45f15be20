/*
 * Immutable state of a profile form with seven fields, six of which must be non-null strings.
 * Updates go through copy, which builds a new instance from a bit mask that says which fields to
 * keep. equals, hashCode and toString cover all seven fields, so two states with the same values
 * compare equal.
 */
package app.profile;

import app.viewmodel.UiState;
import datahelpers.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileState implements UiState {
    public final String name;
    public final String themeMessage;
    public final String shortDescription;
    public final String email;
    public final String phone;
    public final String message;
    /**
     * A plain flag carried with the state; nothing here derives it from email.
     */
    public final boolean emailValidation;

    public ProfileState(String name, String themeMessage, String shortDescription, String email, String phone, String message, boolean emailValidation) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(themeMessage, "themeMessage");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(message, "message");
        this.name = name;
        this.themeMessage = themeMessage;
        this.shortDescription = shortDescription;
        this.email = email;
        this.phone = phone;
        this.message = message;
        this.emailValidation = emailValidation;
    }

    // Each set bit of n keeps the state's current value for that field.
    public static ProfileState copy(ProfileState state, String name, String shortDescription, String email, String phone, String message, boolean emailValidation, int mask) {
        // Example: mask 67 (1 + 2 + 64) keeps name, themeMessage and emailValidation from state
        // and takes the other four fields from the arguments.
        String name2 = (mask & 1) != 0 ? state.name : name;
        // No argument exists for themeMessage, so callers must set bit 2; with that bit clear the
        // value is null and the check below throws.
        String themeMessage = (mask & 2) != 0 ? state.themeMessage : null;
        String shortDescription2 = (mask & 4) != 0 ? state.shortDescription : shortDescription;
        String email2 = (mask & 8) != 0 ? state.email : email;
        String phone2 = (mask & 16) != 0 ? state.phone : phone;
        String message2 = (mask & 32) != 0 ? state.message : message;
        boolean emailValidation2 = (mask & 64) != 0 ? state.emailValidation : emailValidation;
        // Throws on a null state even when mask is 0 and no field of state was read above.
        state.getClass();
        // Values taken from arguments have not been checked yet, so each string is checked again
        // before construction.
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(themeMessage, "themeMessage");
        Intrinsics.checkNotNullParameter(shortDescription2, "shortDescription");
        Intrinsics.checkNotNullParameter(email2, "email");
        Intrinsics.checkNotNullParameter(phone2, "phone");
        Intrinsics.checkNotNullParameter(message2, "message");
        return new ProfileState(name2, themeMessage, shortDescription2, email2, phone2, message2, emailValidation2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileState)) {
            return false;
        }
        ProfileState profileState = (ProfileState) obj;
        // Compares fields in declaration order and stops at the first mismatch; areEqual also
        // handles null on either side.
        if (!Intrinsics.areEqual(this.name, profileState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeMessage, profileState.themeMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDescription, profileState.shortDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, profileState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, profileState.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, profileState.message)) {
            return false;
        }
        return this.emailValidation == profileState.emailValidation;
    }

    @Override
    public final int hashCode() {
        // Folds the six strings with DataClassSupport.hashWith and 31, from name outward to
        // message, then adds the flag's hash; it uses the same fields as equals, so equal states
        // hash alike.
        int hash = DataClassSupport.hashWith(this.message, DataClassSupport.hashWith(this.phone, DataClassSupport.hashWith(this.email, DataClassSupport.hashWith(this.shortDescription, DataClassSupport.hashWith(this.themeMessage, this.name.hashCode() * 31, 31), 31), 31), 31), 31);
        return Boolean.hashCode(this.emailValidation) + hash;
    }

    @Override
    public final String toString() {
        // The output is labelled State( rather than with the class name, as in State(name=A, ...,
        // emailValidation=true).
        StringBuilder sb = new StringBuilder("State(name=");
        sb.append(this.name);
        sb.append(", themeMessage=");
        sb.append(this.themeMessage);
        sb.append(", shortDescription=");
        sb.append(this.shortDescription);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", emailValidation=");
        return DataClassSupport.appendAndClose(sb, this.emailValidation, ')');
    }
}
