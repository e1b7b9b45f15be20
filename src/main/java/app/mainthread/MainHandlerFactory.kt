/*
 * Creates a new Handler bound to the main thread's looper on every call.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {

    override fun invoke() = Handler(Looper.getMainLooper())
}
