package app.profile;

import app.viewmodel.UiState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Profile UiState in which every field is final; any change produces a new instance through copy
 * or the constructor.
 */
public final class ProfileState implements UiState {
    public final String name;
    public final String themeMessage;
    public final String shortDescription;
    public final String email;
    public final String phone;
    public final String message;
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
    public static ProfileState copy(ProfileState state, String name, String shortDescription, String email, String phone, String message, boolean emailValidation, int n) {
        String name2 = (n & 1) != 0 ? state.name : name;
        // themeMessage has no parameter, so callers must set bit 2 to keep it; when that bit is
        // clear, null is passed on.
        String themeMessage = (n & 2) != 0 ? state.themeMessage : null;
        String shortDescription2 = (n & 4) != 0 ? state.shortDescription : shortDescription;
        String email2 = (n & 8) != 0 ? state.email : email;
        String phone2 = (n & 16) != 0 ? state.phone : phone;
        String message2 = (n & 32) != 0 ? state.message : message;
        boolean emailValidation2 = (n & 64) != 0 ? state.emailValidation : emailValidation;
        // Throws on a null state even when n is 0 and no field of state was read above.
        state.getClass();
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
        // All seven fields must match; the strings are compared in declaration order and the
        // boolean last.
        return this.emailValidation == profileState.emailValidation;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, with multiplier 31, and
        // emailValidation is added at the end.
        int iF = a.b_2.f(this.message, a.b_2.f(this.phone, a.b_2.f(this.email, a.b_2.f(this.shortDescription, a.b_2.f(this.themeMessage, this.name.hashCode() * 31, 31), 31), 31), 31), 31);
        boolean z = this.emailValidation;
        return Boolean.hashCode(z) + iF;
    }

    @Override
    public final String toString() {
        // The output is prefixed State, not ProfileState, so log text differs from the class name.
        StringBuilder sb2 = new StringBuilder("State(name=");
        sb2.append(this.name);
        sb2.append(", themeMessage=");
        sb2.append(this.themeMessage);
        sb2.append(", shortDescription=");
        sb2.append(this.shortDescription);
        sb2.append(", email=");
        sb2.append(this.email);
        sb2.append(", phone=");
        sb2.append(this.phone);
        sb2.append(", message=");
        sb2.append(this.message);
        sb2.append(", emailValidation=");
        return k6.e_2.m(sb2, this.emailValidation, ')');
    }
}
