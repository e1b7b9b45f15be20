/*
 * Supplies composable content bodies through the single d entry point, which receives a receiver,
 * the Composer and the changed bit flags, and the variant picks the body. Variants 0 and 3 first
 * fold their receiver into the flags and may then skip emission. Variant 1 and the else branch
 * test the flags without a receiver. Variant 2 always emits. Any variant other than 0 to 3 takes
 * the else branch and shows the apply string.
 */
package map.screen

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.elvemex.halal.mobile.R
import material3.TextKt
import p0.k5_2
import androidx.compose.material3.SnackbarHostState

class ComposeContentLambda(val variant: Int) : sa.f_2 {

    override fun d(receiver: Any?, composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        var changed = (changedObject as Number).toInt()
        when (variant) {
            0 -> {
                val boxWithConstraintsScope = receiver as BoxWithConstraintsScope
                // When bits 0xe are clear, the receiver's bits are set from g: 4 when it returns
                // true, otherwise 2. For example, changed 16 with g false gives 18.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).g(boxWithConstraintsScope)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs the flags masked with 0x5b to equal exactly 18, as in the example
                // above, and then G must return true; U is then called and nothing is emitted.
                // With changed 0 and g false the flags are 2, so the content is emitted.
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                k5_2.b(
                    androidx.compose.foundation.layout.b_2.a.b(d1.m_2.b, d1.a_2.d),
                    0L, 0L, 0, composer, 0, 14
                )
            }
            1 -> {
                // Unlike the other branches, this one does not return after U, but nothing
                // follows, so the result is Unit either way.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.G()) {
                        composerImpl.U()
                    }
                }
            }
            2 -> {
                z8.e_2.b(null, null, null, composer, 0, 7)
            }
            3 -> {
                val snackbar = receiver as SnackbarHostState
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).g(snackbar)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                // Only the receiver's bits, changed masked with 0xe, are passed on to the callee.
                ic.a_2.y(snackbar, null, null, composer, changed and 0xe, 6)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                TextKt.Text(
                    ui.res.StringResources_androidKt.stringResource(R.string.apply, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val BOX_WITH_CONSTRAINTS_CONTENT = ComposeContentLambda(0)

        @JvmField
        val BOTTOM_SHEET_SCAFFOLD_CONTENT = ComposeContentLambda(1)

        @JvmField
        val ANIMATED_VISIBILITY_CONTENT = ComposeContentLambda(2)

        @JvmField
        val SNACKBAR_CONTENT = ComposeContentLambda(3)

        @JvmField
        val APPLY_BUTTON_CONTENT = ComposeContentLambda(4)
    }
}
