/*
 * Holds fixed Compose colours as static long constants, each built by ColorKt.Color from a 32-bit
 * ARGB literal. The field holds the value that ColorKt.Color returns, not the literal itself. Two
 * fields are also exposed through static getters.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {

    /**
     * Every literal in this class is larger than Integer.MAX_VALUE, so each one needs the L suffix
     * to compile as a long.
     */
    public static final long swatchUpperA = ColorKt.Color(4278218036L);
    public static final long swatchUpperB = ColorKt.Color(4290890174L);
    /**
     * This has the same literal as swatchR and swatchI0. Each field is initialised on its own, so
     * editing one of them leaves the others unchanged.
     */
    public static final long swatchUpperC = ColorKt.Color(4278190080L);
    public static final long swatchUpperD = ColorKt.Color(4292861919L);
    public static final long swatchUpperE = ColorKt.Color(4282948975L);
    public static final long swatchUpperF = ColorKt.Color(4293786347L);
    public static final long swatchUpperG = ColorKt.Color(4285455756L);
    public static final long swatchUpperH = ColorKt.Color(4278204696L);
    public static final long swatchUpperI = ColorKt.Color(4278211110L);
    public static final long swatchUpperJ = ColorKt.Color(4287363750L);
    public static final long swatchUpperK = ColorKt.Color(4283096984L);
    public static final long swatchUpperL = ColorKt.Color(4278204705L);
    public static final long swatchUpperM = ColorKt.Color(4278211121L);
    public static final long swatchUpperN = ColorKt.Color(4285267378L);
    public static final long swatchUpperO = ColorKt.Color(4284472730L);
    public static final long swatchUpperP = ColorKt.Color(4278204704L);
    public static final long swatchUpperQ = ColorKt.Color(4278211120L);
    public static final long swatchUpperR = ColorKt.Color(4286446260L);
    public static final long swatchUpperS = ColorKt.Color(4294948011L);
    public static final long swatchUpperT = ColorKt.Color(4287823882L);
    public static final long swatchUpperU = ColorKt.Color(4285071365L);
    public static final long swatchUpperV = ColorKt.Color(4294957782L);
    /**
     * swatchUpperW and swatchUpperY share one literal, and so do swatchUpperX, swatchUpperZ and
     * swatchE0.
     */
    public static final long swatchUpperW = ColorKt.Color(4279442216L);
    public static final long swatchUpperX = ColorKt.Color(4293059550L);
    public static final long swatchUpperY = ColorKt.Color(4279442216L);
    public static final long swatchUpperZ = ColorKt.Color(4293059550L);

    /**
     * swatchA0, swatchD0 and swatchK0 share one literal. swatchB0 repeats swatchUpperB, and
     * swatchF0 repeats swatchUpperA.
     */
    public static final long swatchA0 = ColorKt.Color(4280430138L);
    public static final long swatchB0 = ColorKt.Color(4290890174L);
    public static final long swatchC0 = ColorKt.Color(4287337354L);
    public static final long swatchD0 = ColorKt.Color(4280430138L);
    public static final long swatchE0 = ColorKt.Color(4293059550L);
    public static final long swatchF0 = ColorKt.Color(4278218036L);

    public static final long swatchR = ColorKt.Color(4278190080L);
    public static final long swatchS = ColorKt.Color(4294967295L);
    public static final long swatchT = ColorKt.Color(4279835673L);
    public static final long swatchU = ColorKt.Color(4293980404L);
    public static final long swatchV = ColorKt.Color(4282468673L);
    public static final long swatchI0 = ColorKt.Color(4278190080L);

    /**
     * The getter reads a field declared below it. This works because the method can only run after
     * the class's static initialisation has finished. Callers may use either the getter or the
     * public field.
     */
    public static final long getSwatchM0() {
        return swatchM0;
    }

    public static final long swatchM0 = ColorKt.Color(4280396771L);

    public static final long getSwatchN0() {
        return swatchN0;
    }

    public static final long swatchN0 = ColorKt.Color(4280191825L);

    /**
     * This repeats swatchUpperN. swatchK repeats swatchUpperR, swatchZ and swatchG0 repeat
     * swatchUpperG, and swatchC repeats swatchUpperJ.
     */
    public static final long swatchG = ColorKt.Color(4285267378L);
    public static final long swatchH = ColorKt.Color(4278198545L);
    public static final long swatchA = ColorKt.Color(4280996214L);
    /**
     * swatchS, swatchB, swatchJ, swatchO, swatchF and swatchQ all use one literal.
     */
    public static final long swatchB = ColorKt.Color(4294967295L);
    public static final long swatchJ = ColorKt.Color(4294967295L);
    public static final long swatchO = ColorKt.Color(4294967295L);
    public static final long swatchK = ColorKt.Color(4286446260L);
    public static final long swatchF = ColorKt.Color(4294967295L);

    public static final long swatchZ = ColorKt.Color(4285455756L);
    public static final long swatchW = ColorKt.Color(4285626736L);
    public static final long swatchL0 = ColorKt.Color(4282113689L);
    public static final long swatchY = ColorKt.Color(4281217326L);
    public static final long swatchP = ColorKt.Color(4282449922L);

    public static final long swatchK0 = ColorKt.Color(4280430138L);
    public static final long swatchD = ColorKt.Color(4278198539L);
    public static final long swatchE = ColorKt.Color(4278218051L);
    public static final long swatchI = ColorKt.Color(4278218050L);
    public static final long swatchL = ColorKt.Color(4278198544L);


    public static final long swatchC = ColorKt.Color(4287363750L);
    public static final long swatchJ0 = ColorKt.Color(4283719788L);

    public static final long swatchM = ColorKt.Color(4290386458L);
    public static final long swatchQ = ColorKt.Color(4294967295L);
    public static final long swatchX = ColorKt.Color(4293980652L);
    /**
     * This repeats swatchUpperV, and swatchH0 repeats swatchV.
     */
    public static final long swatchN = ColorKt.Color(4294957782L);
    public static final long swatchG0 = ColorKt.Color(4285455756L);
    public static final long swatchH0 = ColorKt.Color(4282468673L);
}
