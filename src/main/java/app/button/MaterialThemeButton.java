/*
 * A radio button that can take a tint built from the current theme's Material colour attributes
 * instead of its own button tint. Calling setUseMaterialThemeColors(true) builds the tint list
 * once, caches it in materialThemeTintList and applies it through CompoundButtonCompat. When the
 * view is attached, the tint is applied again if the flag is set. Both the flag and the cached
 * list are public fields.
 */
package app.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.elvemex.halal.mobile.R;

import androidx.core.widget.CompoundButtonCompat;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;

public final class MaterialThemeButton extends AppCompatRadioButton {

    /**
     * Setting this field directly applies no tint by itself; the tint appears only on the next
     * attach to a window, or after a call to setUseMaterialThemeColors.
     */
    public boolean useMaterialThemeColors;
    public ColorStateList materialThemeTintList;
    /**
     * A ColorStateList uses the first row that matches the view's state, so these four rows must
     * stay in step with the colors array indices 0 to 3 built below.
     */
    public static final int [][] TINT_STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public MaterialThemeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ColorStateList getMaterialThemeColorsTintList(){
        // The list is built on the first call and then reused, so theme attributes are resolved
        // against this view only once.
        if(materialThemeTintList==null){
            int [] colors = new int[TINT_STATES.length];
            int colorPrimary = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOff = MaterialColors.getColor(this,R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            colors[0] = MaterialColors.layer(colorSurface, colorPrimary, MaterialColors.ALPHA_FULL);
            colors[1] = MaterialColors.layer(colorSurface, colorOff, MaterialColors.ALPHA_MEDIUM);
            // Disabled checked and disabled unchecked get the same colour, so a disabled button
            // looks the same whether or not it is checked.
            colors[2] = MaterialColors.layer(colorSurface, colorOff, MaterialColors.ALPHA_DISABLED);
            colors[3] = MaterialColors.layer(colorSurface, colorOff, MaterialColors.ALPHA_DISABLED);
            materialThemeTintList = new ColorStateList(TINT_STATES, colors);
        }
        return materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On attach, the tint is reapplied only if the flag is set and getButtonTintList returns null for this
        // view.
        if(useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this)==null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if(useMaterialThemeColors){
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        }
        else{
            // Passing null clears the button tint list rather than restoring the cached theme
            // list.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
