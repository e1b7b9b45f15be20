/*
 * Supplies a modifier that stays remembered across compositions for one host: invoked with
 * (Modifier, Composer, Int), it returns a StubModifier for kind 0 or a QueueModifier for any other
 * kind, kept in the composer's remembered slots.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ModifierFactory(val host: ModifierHost, val kind: Int) :
  Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

  fun rememberModifier(
    mod: Modifier,
    composer: Composer,
  ): Modifier {
    when (kind) {
      0 -> {
        composer.startReplaceableGroup(788931215)
        composer.startReplaceableGroup(1157296644)
        // The instance is rebuilt on first composition, when the slot is Empty, or when host no
        // longer equals the previous one; otherwise the remembered instance is returned, so
        // callers get a stable object.
        val changed = composer.changed(host)
        val remembered = composer.rememberedValue()
        val value = if (changed || remembered === Composer.Empty) {
          StubModifier(host).apply {
            composer.updateRememberedValue(this)
          }
        } else {
          remembered
        }
        composer.endReplaceableGroup()
        val modifier = value as StubModifier
        composer.endReplaceableGroup()
        return modifier
      }
      else -> {
        // The two kinds use different outer group keys, which keeps their remembered values in
        // separate groups.
        composer.startReplaceableGroup(-1415685722)
        composer.startReplaceableGroup(1157296644)
        val changed = composer.changed(host)
        val remembered = composer.rememberedValue()
        val value = if (changed || remembered === Composer.Empty) {
          QueueModifier(host).apply {
            composer.updateRememberedValue(this)
          }
        } else {
          remembered
        }
        composer.endReplaceableGroup()
        val modifier = value as QueueModifier
        composer.endReplaceableGroup()
        return modifier
      }
    }
  }

  override fun invoke(
    p1: Modifier,
    p2: Composer,
    p3: Int,
  ): Modifier {
    return rememberModifier(p1, p2)
  }
}
