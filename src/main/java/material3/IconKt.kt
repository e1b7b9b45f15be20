package material3

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3's Icon in its compiled form (composer, changed flags and the mask
 * of defaulted arguments: 4 modifier, 8 tint). It hands on to Icon through a composable lambda,
 * which the Compose compiler makes a (Composer, Int) function.
 */
object IconKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val icon: @Composable () -> Unit = {
            Icon(
                imageVector,
                contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (icon as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
