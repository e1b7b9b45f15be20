package app.view.parent

import android.view.ViewParent

class ViewParentGetter : (Any?) -> Any? {
  /**
   * Throws ClassCastException if obj is null or not a ViewParent.
   */
  override fun invoke(obj: Any?): Any? = (obj as ViewParent).parent
  companion object {
    val instance = ViewParentGetter()
  }
}
