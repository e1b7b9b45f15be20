/*
 * Builds Handlers that post asynchronous messages, choosing how by API level. When the companion
 * object initializes, it creates one such Handler for the main looper and wraps it in
 * MainHandlerImpl.
 */
package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

abstract class HandlerCompat {

    companion object {
        const val NO_VALUE = 0

        @Volatile
        private var choreographer: Choreographer? = null

        private val main: HandlerSink?

        init {
            // Any failure, reflective or otherwise, leaves main null rather than failing class
            // initialization.
            main = try {
                MainHandlerImpl(
                    createHandler(Looper.getMainLooper())
                )
            } catch (e: Throwable) {
                null
            }
        }

    }
}

@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun createHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler
    } else try {
        // Below API 28, the constructor's true argument requests async messages. Only a missing
        // constructor falls back to a plain synchronous Handler; other reflection errors
        // propagate.
        val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
        constructor.newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
        Handler(looper)
    }
}
