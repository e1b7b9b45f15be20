/*
 * Composable lambda with no content that only decides whether to skip its group.
 */
package app.compose.functions

import androidx.compose.runtime.Composer

object RestartableContent : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int): Unit {
        // For example, changed 6 masks to 2 and allows skipping, while 3 masks to 3 and does not.
        if ((changed and 0xb) == 2){
            if (composer.skipping){
                composer.skipToGroupEnd()
            }
        }
    }
}
