/*
 * Replays one captured composable call when invoked as a (Composer, Int) function; kind 0 targets
 * a function from androidx.compose.foundation.layout and any other kind targets Slider.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import controls.Slider
import kotlin.jvm.internal.Lambda

class ComposeInvoker(
  val modifier: Modifier,
  val value: Any?,
  val enabled: Boolean,
  val extra: Any?,
  val flags: Int,
  val flagsExtra: Int,
  val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  fun render(composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        // Both branches cast value and extra to the callee's parameter types, so a kind that
        // doesn't match the captured values fails with ClassCastException; flags is passed with
        // its lowest bit set.
        androidx.compose.foundation.layout.a_2.a(modifier, value as d1.d_2, enabled, extra as Function3<*, *, *, *>, composer, androidx.compose.runtime.updateChangedFlags(flags or 1), flagsExtra)
      }
      else -> {
        Slider(modifier, value as Float?, enabled, extra as Int?, composer, androidx.compose.runtime.updateChangedFlags(flags or 1), flagsExtra)
      }
    }
  }

  override fun invoke(composer: Composer, changed: Int) {
    render(composer, changed)
  }
}
