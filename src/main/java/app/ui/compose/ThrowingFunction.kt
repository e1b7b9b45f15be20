package app.ui.compose

import kotlin.jvm.internal.Lambda

class ThrowingFunction(i: Int) :
  Lambda<Unit>(i),
  (Any?) -> Unit {
  /**
   * This always throws after the call and never returns.
   */
  override fun invoke(x: Any?) {
    a.b_2.r(x)
    throw NullPointerException()
  }
}
