package app.theme;

import com.elvemex.halal.mobile.R;

import k2.d0_2;
import k2.q_2;
import k2.v_2;

import p0.j8_2;

import r0.u_2;

public abstract class TypographyTokens {

    /**
     * Each family wraps a single font resource. The bold family passes null where the others pass
     * d0_2.f.
     */
    public static final v_2 headlineFontFamily = new v_2(ua.a_2.g0(new q_2[] { u_2.c(R.font.co_headline_corp, d0_2.f, 12)}));
    public static final v_2 bodyFontFamily = new v_2(ua.a_2.g0(new q_2[] { u_2.c(R.font.montserrat_regular, d0_2.f, 12)}));
    public static final v_2 boldFontFamily = new v_2(ua.a_2.g0(new q_2[] { u_2.c(R.font.bold_montserrat, null, 14)}));
    /**
     * Constructor arguments are positional, so swapping two rows swaps which slot gets which
     * style. This field must stay below bodyFontFamily. Static fields initialize in declaration
     * order, so a family declared later would still be null here.
     */
    public static final j8_2 typography = new j8_2(
            new f2.d0_2(0L, lc.v_2.X(24), new d0_2(600), bodyFontFamily, lc.v_2.W(-0.4), lc.v_2.X(28), 16645977),
            new f2.d0_2(0L, lc.v_2.X(17), new d0_2(600), bodyFontFamily, lc.v_2.W(-0.4), lc.v_2.X(22), 16645977),
            new f2.d0_2(0L, lc.v_2.X(20), new d0_2(600), bodyFontFamily, lc.v_2.W(-0.4), lc.v_2.X(24), 16645977),
            new f2.d0_2(0L, lc.v_2.X(16), new d0_2(600), bodyFontFamily, lc.v_2.W(-0.4), lc.v_2.X(20), 16645977),
            new f2.d0_2(0L, lc.v_2.X(14), new d0_2(400), bodyFontFamily, 0L, lc.v_2.X(17), 16646105),
            new f2.d0_2(0L, lc.v_2.X(15), new d0_2(400), bodyFontFamily, lc.v_2.W(-0.4), lc.v_2.X(20), 16645977),
            new f2.d0_2(0L, lc.v_2.X(16), d0_2.f, bodyFontFamily, lc.v_2.W(0.5), lc.v_2.X(24), 16645977),
            new f2.d0_2(0L, lc.v_2.X(14), new d0_2(500), bodyFontFamily, 0L, lc.v_2.X(17), 16646105),
            new f2.d0_2(0L, lc.v_2.X(11), new d0_2(400), bodyFontFamily, 0L, lc.v_2.W(13.64), 16646105),
            new f2.d0_2(0L, lc.v_2.X(15), new d0_2(600), bodyFontFamily, lc.v_2.W(-0.4), lc.v_2.X(20), 16645977),
            new f2.d0_2(0L, lc.v_2.X(13), new d0_2(600), bodyFontFamily, lc.v_2.W(-0.4), lc.v_2.X(18), 16645977),
            8236
    );
}
