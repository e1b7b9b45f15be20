/*
 * Zero-argument callback that runs one of several actions chosen by e, using the untyped inputs g
 * and h and the flag f. An e of 0 is handled in invoke and returns true; every other e goes
 * through a() and returns Unit. Cases 1 and 2 act only while f is true, and case 3 hands h to g
 * whatever f is. Any other e sets the colors and insets controllers of the Activity window that
 * hosts the View in g.
 */
package foundation.text

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color

class DispatchLambda(first: Any?, second: Any?, flag: Boolean, type: Int) : Lambda<Any?>(0), () -> Any? {
    @JvmField
    val e: Int = type

    @JvmField
    val g: Any? = first

    @JvmField
    val h: Any? = second

    @JvmField
    val f: Boolean = flag

    /**
     * Takes the flag first but builds the same fields as the primary constructor.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, type: Int) : this(first, second, flag, type)

    fun a() {
        val flag = f
        val second = h
        val first = g
        when (e) {
            1 -> if (flag) {
                val drawerState = first as g0.a1_2
                // The coroutine is launched in the scope h only if the check called with Closed
                // returns true.
                if (drawerState.a.d.invoke(g0.b1_2.Closed) as Boolean) {
                    coroutines.launch(second as CoroutineScope, null, 0, g0.v0_2(drawerState, null), 3)
                }
            }

            2 -> if (flag) {
                val registry = first as g5.d_2
                val key = second as String
                registry.a.b(key)
            }

            3 -> (first as y4.n_2).d(second as NavBackStackEntry)

            else -> {
                // Applies the system bar colors and bar appearance to the hosting activity window
                val view = first as View
                val context = view.context
                // The View's context must itself be an Activity; a wrapped context makes this cast
                // throw.
                val window = (context as Activity).window
                window.statusBarColor = androidx.compose.ui.graphics.a_2.v(Color.Transparent)
                window.navigationBarColor = androidx.compose.ui.graphics.a_2.v(
                    ((second as kotlin.jvm.internal.w_2).a as a9.b_2).a.n
                )
                val keyboardController = l6.c_2(view)
                val statusInsetsController: a3.r_2
                // On API 30 and newer the controller wraps window.insetsController and receives
                // the window in its e field; older versions build it from the window alone.
                if (Build.VERSION.SDK_INT >= 30) {
                    val controller = x3.e2_2(window.insetsController, keyboardController)
                    statusInsetsController = controller
                    controller.e = window
                } else {
                    statusInsetsController = x3.d2_2(window, keyboardController)
                }
                // f is inverted for both controllers: f = true passes false to d0 and c0, and f =
                // false passes true.
                val lightBars = !flag
                statusInsetsController.d0(lightBars)
                val navigationKeyboardController = l6.c_2(view)
                val navigationInsetsController: a3.r_2
                if (Build.VERSION.SDK_INT >= 30) {
                    val controller = x3.e2_2(window.insetsController, navigationKeyboardController)
                    navigationInsetsController = controller
                    controller.e = window
                } else {
                    navigationInsetsController = x3.d2_2(window, navigationKeyboardController)
                }
                navigationInsetsController.c0(lightBars)
                z8.e_2.O0(window, false)
            }
        }
    }

    override fun invoke(): Any? {
        return when (e) {
            0 -> {
                val state = g as androidx.compose.foundation.text.LegacyTextFieldState
                val focusRequester = h as FocusRequester
                val showKeyboard = !f
                // If state.b() is false, the FocusRequester is asked for focus. Otherwise a
                // show-keyboard command goes out only when f is false and both the keyboard
                // controller and inputService.b's value are non-null. Either way the result is
                // true.
                if (!state.b()) {
                    focusRequester.a()
                } else if (showKeyboard) {
                    val keyboardController = state.c
                    if (keyboardController != null) {
                        val inputService = (keyboardController as z1.v1_2).a
                        if (inputService.b.get() != null) {
                            (inputService.a as l2.e0_2).a(l2.c0_2.ShowKeyboard)
                        }
                    }
                }
                true
            }

            1 -> {
                a()
                Unit
            }

            2 -> {
                a()
                Unit
            }

            3 -> {
                a()
                Unit
            }

            else -> {
                a()
                Unit
            }
        }
    }
}
