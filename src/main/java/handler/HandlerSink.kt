package handler

import android.os.Handler

/** Where HandlerCompat posts its work. */
interface HandlerSink {
    val handler: Handler
}

/** The main looper's asynchronous handler, as HandlerCompat creates it. */
class MainHandlerImpl(override val handler: Handler) : HandlerSink
