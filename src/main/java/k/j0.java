// Obfuscated name for appcompat's AppCompatRadioButton, the base of the material radio button.
package k;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class j0 extends AppCompatRadioButton {

    public j0(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
