/*
 * invoke never returns normally: kinds 0 and 1 end in throwUnreachable, which throws
 * NullPointerException, and other kinds cast the argument to g0.u0_2 and then throw.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class StubLambda(val startValue: Float, val endValue: Float, val kind: Int) :
  Lambda<Unit>(1), Function1<Any?, Unit> {
  fun throwUnreachable(): Nothing {
    when (kind) {
      0, 1, 2 -> throw NullPointerException()
      else -> throw NullPointerException()
    }
  }

  override fun invoke(p1: Any?) {
    when (kind) {
      0, 1 -> {
        a.b_2.r(p1)
        throwUnreachable()
      }
      else -> {
        p1 as g0.u0_2
        throw NullPointerException()
      }
    }
  }
}
