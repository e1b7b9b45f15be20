package app.view.parent

import android.view.ViewParent

class ViewParentGetter : (Any?) -> Any? {
  /**
   * Throws ClassCastException if viewParent is null or not a ViewParent.
   */
  override fun invoke(viewParent: Any?): Any? = (viewParent as ViewParent).parent
  companion object {
    val instance = ViewParentGetter()
  }
}
