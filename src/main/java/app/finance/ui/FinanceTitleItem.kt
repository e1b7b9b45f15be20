package app.finance.ui

import com.elvemex.halal.mobile.R
import d1.p_2
import f2.d0_2
import kotlin.jvm.internal.Lambda
import app.compose.v_2
import p0.f8_2
import p0.j8_2
import p0.k8_2
import r0.u_2

/**
 * Shared instance of arity 3 that draws the finance title.
 */
class FinanceTitleItem(arity: Int) : Lambda<Any?>(arity), sa.f_2 {

    override fun d(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerRef = composer as r0.n_2
        val changedFlags = (changed as Number).toInt()
        // When the flags masked with 0x51 equal 16 and G() is true, U() runs and nothing is drawn
        // on this call.
        if ((changedFlags and 0x51) == 16 && (composerRef as r0.s_2).G()) {
            (composerRef as r0.s_2).U()
        } else {
            val modifier: p_2 = androidx.compose.foundation.layout.a_2.p(d1.m_2.b, 16, 8)
            // lowercase() uses the invariant locale, so "MY FINANCE" becomes "my finance" and then
            // "My finance".
            val lowered = u_2.q1(R.string.finance_title, composerRef).lowercase()
            val platformLocale: m2.e_2 = m2.f_2.a.a().a().a
            // Only the first letter is title-cased, using the current platform locale
            val title = lowered.replaceFirstChar {
                // Characters that are not lowercase, such as digits, are kept as they are.
                if (it.isLowerCase()) it.titlecase((platformLocale as m2.a_2).a) else it.toString()
            }
            val typography = (composerRef as r0.s_2).m(k8_2.a) as j8_2
            f8_2.b(
                title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                d0_2.a(16646141, 0L, v_2.X(20), 0L, v_2.X(24), null, typography.b, null, null, null),
                composerRef, 48, 0, 65532
            )
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = FinanceTitleItem(3)
    }
}
