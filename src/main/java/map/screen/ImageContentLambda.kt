/*
 * Emits one call to v.p_2.a, built from a foundation layout value and a z8.e_2 value, unless the
 * changed flags allow the call to be skipped.
 */
package map.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class ImageContentLambda : sa.g_2 {

    override fun k(receiver: Any?, state: Any?, composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        val changed = (changedObject as Number).toInt()
        // Skipping needs changed masked with 0x281 to equal 128. Only then is G consulted, and if
        // it returns true, U runs in place of emission.
        if ((changed and 0x281) == 128 && (composer as ComposerImpl).G()) {
            (composer as ComposerImpl).U()
        } else {
            v.p_2.a(
                androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.d_2.c,
                    z8.e_2.U0(false, composer, 0, 3), null, 6
                ),
                composer, 0
            )
        }
        return Unit
    }

    companion object {
        @JvmField
        val PLACEHOLDER_CONTENT = ImageContentLambda()
    }
}
