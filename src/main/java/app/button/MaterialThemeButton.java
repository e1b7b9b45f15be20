package app.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.elvemex.halal.mobile.R;

import androidx.core.widget.CompoundButtonCompat;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.compose.f_2;

public final class MaterialThemeButton extends AppCompatRadioButton {

    public boolean useMaterialThemeColors;
    public ColorStateList materialThemeTintList;
    /**
     * Order matters: ColorStateList picks the first row that matches the view state. Each row
     * pairs with the color at the same index. A negated attribute means that state must be absent.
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
        // Built on first use and cached, so later calls reuse the same list.
        if(materialThemeTintList==null){
            int [] colors = new int[TINT_STATES.length];
            int colorPrimary = f_2.g0(this, R.attr.colorControlActivated);
            int colorOff = f_2.g0(this,R.attr.colorOnSurface);
            int colorSurface = f_2.g0(this, R.attr.colorSurface);
            colors[0] = f_2.p0(1f,colorSurface, colorPrimary);
            colors[1] = f_2.p0(0.54f,colorSurface, colorOff);
            colors[2] = f_2.p0(0.38f,colorSurface, colorOff);
            colors[3] = f_2.p0(0.38f,colorSurface, colorOff);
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
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
