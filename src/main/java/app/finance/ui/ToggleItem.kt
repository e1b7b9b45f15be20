/*
 * Draws a TitleRow whose text comes from state.value and whose enabled flag comes from the field.
 * d casts its untyped arguments and forwards them to renderContent. The three branches differ only
 * in the class that state.value is cast to. Each branch first checks the changed flags and may
 * call U() and return without drawing.
 */
package app.finance.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.services.screen.State as CategoriesState
import components.TitleRow
import j1.e0_2
import kotlin.jvm.internal.Lambda
import main_screen.MainScreenState
import r0.o3_2
import app.grid.s_2

/**
 * type picks the class that state.value is cast to: 0 is FinanceState, 1 is MainScreenState, and any
 * other value is CategoriesState. A mismatch throws ClassCastException.
 */
class ToggleItem(
    @JvmField val enabled: Boolean,
    @JvmField val state: o3_2,
    @JvmField val type: Int
) : Lambda<Any?>(3), sa.f_2 {

    fun renderContent(scope: s_2, composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // The check is changed and 0x51 equal to 16. For example, 16 or 20 passes and then
                // depends on G(), while 17 draws at once because 17 and 0x51 is 17.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val graphics: e0_2 = FinanceDefaults.graphics
                // Apart from the text, every branch passes the same values: null, enabled, false,
                // false, 0L, and the trailing 64 and 57.
                TitleRow(null, (state.value as FinanceState).text, enabled, false, false, 0L, composer, 64, 57)
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                TitleRow(null, (state.value as MainScreenState).text, enabled, false, false, 0L, composer, 64, 57)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                TitleRow(null, (state.value as CategoriesState).text, enabled, false, false, 0L, composer, 64, 57)
            }
        }
    }

    override fun d(scope: Any?, composer: Any?, changed: Any?): Any? {
        // scope must be an s_2 and changed a Number, or the casts throw. The call always returns
        // Unit.
        renderContent(scope as s_2, composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
