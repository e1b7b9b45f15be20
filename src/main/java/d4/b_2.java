// Obfuscated name for androidx.core's CompoundButtonCompat (button tint list).
package d4;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

public final class b_2 {

    private b_2() {
    }

    /** CompoundButtonCompat.getButtonTintList. */
    public static ColorStateList a(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }

    /** CompoundButtonCompat.setButtonTintList. */
    public static void c(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
