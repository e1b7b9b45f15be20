package app.theme;

import androidx.compose.ui.graphics.a_2;

/**
 * This class is abstract and holds only static constants. Every value is computed once, when the
 * class is first initialized.
 */
public abstract class ThemeColors {

    /**
     * Each constant is an independent field. Several share the same argument, for example swatchS,
     * swatchB, swatchJ, swatchO, swatchF and swatchQ. Editing one leaves the others unchanged.
     */
    public static final long swatchUpperA = a_2.d(4278218036L);
    public static final long swatchUpperB = a_2.d(4290890174L);
    public static final long swatchUpperC = a_2.d(4278190080L);
    public static final long swatchUpperD = a_2.d(4292861919L);
    public static final long swatchUpperE = a_2.d(4282948975L);
    public static final long swatchUpperF = a_2.d(4293786347L);
    public static final long swatchUpperG = a_2.d(4285455756L);
    public static final long swatchUpperH = a_2.d(4278204696L);
    public static final long swatchUpperI = a_2.d(4278211110L);
    public static final long swatchUpperJ = a_2.d(4287363750L);
    public static final long swatchUpperK = a_2.d(4283096984L);
    public static final long swatchUpperL = a_2.d(4278204705L);
    public static final long swatchUpperM = a_2.d(4278211121L);
    public static final long swatchUpperN = a_2.d(4285267378L);
    public static final long swatchUpperO = a_2.d(4284472730L);
    public static final long swatchUpperP = a_2.d(4278204704L);
    public static final long swatchUpperQ = a_2.d(4278211120L);
    public static final long swatchUpperR = a_2.d(4286446260L);
    public static final long swatchUpperS = a_2.d(4294948011L);
    public static final long swatchUpperT = a_2.d(4287823882L);
    public static final long swatchUpperU = a_2.d(4285071365L);
    public static final long swatchUpperV = a_2.d(4294957782L);
    public static final long swatchUpperW = a_2.d(4279442216L);
    public static final long swatchUpperX = a_2.d(4293059550L);
    /**
     * Same argument as swatchUpperW. Likewise, swatchUpperZ repeats swatchUpperX.
     */
    public static final long swatchUpperY = a_2.d(4279442216L);
    public static final long swatchUpperZ = a_2.d(4293059550L);

    /**
     * swatchA0, swatchD0 and swatchK0 share one argument, and swatchF0 repeats swatchUpperA.
     */
    public static final long swatchA0 = a_2.d(4280430138L);
    public static final long swatchB0 = a_2.d(4290890174L);
    public static final long swatchC0 = a_2.d(4287337354L);
    public static final long swatchD0 = a_2.d(4280430138L);
    public static final long swatchE0 = a_2.d(4293059550L);
    public static final long swatchF0 = a_2.d(4278218036L);

    /**
     * Same argument as swatchUpperC and swatchI0.
     */
    public static final long swatchR = a_2.d(4278190080L);
    public static final long swatchS = a_2.d(4294967295L);
    public static final long swatchT = a_2.d(4279835673L);
    public static final long swatchU = a_2.d(4293980404L);
    public static final long swatchV = a_2.d(4282468673L);
    public static final long swatchI0 = a_2.d(4278190080L);

    /**
     * This is a method, not an initializer, so reading swatchM0, which is declared below, is fine.
     * Callers run only after class initialization has set the field. The same holds for
     * getSwatchN0.
     */
    public static final long getSwatchM0() {
        return swatchM0;
    }

    public static final long swatchM0 = a_2.d(4280396771L);

    public static final long getSwatchN0() {
        return swatchN0;
    }

    public static final long swatchN0 = a_2.d(4280191825L);

    public static final long swatchG = a_2.d(4285267378L);
    public static final long swatchH = a_2.d(4278198545L);
    public static final long swatchA = a_2.d(4280996214L);
    public static final long swatchB = a_2.d(4294967295L);
    public static final long swatchJ = a_2.d(4294967295L);
    public static final long swatchO = a_2.d(4294967295L);
    public static final long swatchK = a_2.d(4286446260L);
    public static final long swatchF = a_2.d(4294967295L);

    public static final long swatchZ = a_2.d(4285455756L);
    public static final long swatchW = a_2.d(4285626736L);
    public static final long swatchL0 = a_2.d(4282113689L);
    public static final long swatchY = a_2.d(4281217326L);
    public static final long swatchP = a_2.d(4282449922L);

    public static final long swatchK0 = a_2.d(4280430138L);
    public static final long swatchD = a_2.d(4278198539L);
    public static final long swatchE = a_2.d(4278218051L);
    public static final long swatchI = a_2.d(4278218050L);
    public static final long swatchL = a_2.d(4278198544L);


    public static final long swatchC = a_2.d(4287363750L);
    public static final long swatchJ0 = a_2.d(4283719788L);

    public static final long swatchM = a_2.d(4290386458L);
    public static final long swatchQ = a_2.d(4294967295L);
    public static final long swatchX = a_2.d(4293980652L);
    public static final long swatchN = a_2.d(4294957782L);
    public static final long swatchG0 = a_2.d(4285455756L);
    public static final long swatchH0 = a_2.d(4282468673L);
}
