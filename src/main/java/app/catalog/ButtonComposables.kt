/*
 * Supplies small composable bodies for buttons, a snackbar and lazy list items from one Lambda
 * class, where the integer kind fixed at construction decides what invoke renders. The companion
 * keeps one shared instance per kind. invoke casts its three arguments according to kind and
 * forwards them: kind 1 draws a Snackbar directly, kinds 4 and 5 go to renderItem, and kinds 0, 2,
 * 3 and any other value go to renderButton. Every path first tests the incoming change flags
 * together with the composer's skipping state. When both allow it, it calls skipToGroupEnd instead
 * of emitting content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.BottomBar
import com.elvemex.halal.mobile.R
import kotlin.jvm.internal.Lambda

/**
 * Holds no state apart from kind, so one instance can be reused across compositions. The receiver
 * it expects depends on kind: RowScope for button kinds, SnackbarData for kind 1 and LazyItemScope
 * for kinds 4 and 5. Any other receiver type throws ClassCastException.
 */
class ButtonComposables(
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Kind 4 never emits anything, whether it skips or not; every other kind adds a vertical
     * spacer. invoke only sends kinds 4 and 5 here.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            4 -> {
                // The test keeps the 0x51 bits of changed: changed 16 gives 16 and the group is
                // skipped when the composer is skipping, while changed 17 gives 17 and falls
                // through.
                if ((changed and 0x00000051) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0x00000051) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The spacer height in dp equals BottomBar.barHeight as read during
                    // composition, so a value of 56 yields a 56 dp spacer.
                    val spacerHeight = BottomBar.barHeight
                    foundation.layout.SpacerKt.Spacer(
                        Modifier.height(spacerHeight.dp),
                        composer,
                    )
                }
            }
        }
    }

    /**
     * Picks the label by kind: 0 shows leave_feadback, 2 shows cancel, and 3 or any other kind
     * shows apply. Only the string resource differs between branches; every other Text argument is
     * the same in all four.
     */
    fun renderButton(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x00000051) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    material3.TextKt.Text(
                        ui.res.StringResources_androidKt.stringResource(R.string.leave_feadback, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
            }
            2 -> {
                if ((changed and 0x00000051) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    material3.TextKt.Text(
                        ui.res.StringResources_androidKt.stringResource(R.string.cancel, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
            }
            3 -> {
                if ((changed and 0x00000051) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    material3.TextKt.Text(
                        ui.res.StringResources_androidKt.stringResource(R.string.apply, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
            }
            else -> {
                // This branch serves kind 6 from the companion as well as any unlisted kind,
                // giving the same apply label as kind 3.
                if ((changed and 0x00000051) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    material3.TextKt.Text(
                        ui.res.StringResources_androidKt.stringResource(R.string.apply, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
            }
        }
    }

    /**
     * Seven shared instances, one per kind in use. The names do not all match the output:
     * textFieldContent (kind 1) renders a Snackbar, and emptyItem (kind 4) emits nothing.
     * sectionItem (kind 5) emits the bottom bar spacer, and applyButtonDefault (kind 6) shows the
     * same apply label as applyButton.
     */
    companion object {
        @JvmField
        val textFieldContent: ButtonComposables = ButtonComposables(1)
        @JvmField
        val cancelButton: ButtonComposables = ButtonComposables(2)
        @JvmField
        val applyButton: ButtonComposables = ButtonComposables(3)
        @JvmField
        val leaveFeedbackButton: ButtonComposables = ButtonComposables(0)
        @JvmField
        val applyButtonDefault: ButtonComposables = ButtonComposables(6)
        @JvmField
        val emptyItem: ButtonComposables = ButtonComposables(4)
        @JvmField
        val sectionItem: ButtonComposables = ButtonComposables(5)
    }

    /**
     * Kinds 0, 2, 3 and the else branch all route to renderButton, so a new button kind without
     * its own label branch there would show apply. Kinds 4 and 5 need a LazyItemScope receiver.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> renderButton(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            1 -> {
                val receiver = p1 as SnackbarData
                val composer = p2 as Composer
                var changeFlags = (p3 as Number).toInt()
                // When none of the 0xE bits are set, the composer decides: 4 if the snackbar data
                // changed since the last composition, 2 if not.
                if ((changeFlags and 0x0000000E) == 0) {
                    changeFlags = changeFlags or if ((composer as ComposerImpl).changed(receiver)) 4 else 2
                }
                // Skipping needs the 0x5B bits to equal exactly 18. For example, p3 of 16 with
                // unchanged data becomes 18 and can skip, while p3 of 0 gives 2 and always
                // renders. Only the 0xE bits are passed on to Snackbar.
                if ((changeFlags and 0x0000005B) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    material3.SnackbarKt.Snackbar(
                        receiver,
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        composer,
                        changeFlags and 0x0000000E,
                        510,
                    )
                }
            }
            2 -> renderButton(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            3 -> renderButton(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            4 -> renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            5 -> renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            else -> renderButton(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        }
    }
}
