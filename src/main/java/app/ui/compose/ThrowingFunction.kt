package app.ui.compose

import kotlin.jvm.internal.Lambda

class ThrowingFunction(i: Int) :
  Lambda<Unit>(i),
  (Any?) -> Unit {
  /**
   * This always throws and never returns.
   */
  override fun invoke(x: Any?) {
    throw NullPointerException()
  }
}
