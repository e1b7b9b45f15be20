// Invented name for Material Components' MaterialColors (theme color lookup).
package compose

import android.content.Context
import com.google.android.material.color.MaterialColors

object ThemeAttributes {
    @JvmStatic
    fun resolveColorAttribute(context: Context, attrId: Int, defaultValue: Int): Int =
        MaterialColors.getColor(context, attrId, defaultValue)
}
