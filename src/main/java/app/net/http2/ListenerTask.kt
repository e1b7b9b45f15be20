@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.net.http2

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Settings
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.platform.Platform
import okhttp3.internal.concurrent.Task

class ListenerTask(
    name: String,
    private val connection: Http2Connection,
    private val payload: Any,
    private val kind: Int
) : Task(name, true) {
    override fun runOnce(): Long {
        when (kind) {
            // Kind 0 expects an ObjectRef holding Settings; any other kind expects an Http2Stream, otherwise
            // ClassCastException.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                payload as Ref.ObjectRef<Settings>
                connection.listener.onSettings(connection, payload.element)
            }
            else -> {
                // An IOException from the listener is logged, then the payload stream is closed with
                // PROTOCOL_ERROR.
                try {
                    connection.listener.onStream(payload as Http2Stream)
                } catch (e: IOException) {
                    Platform.get().log(
                        "Http2Connection.Listener failure for " + connection.connectionName,
                        Platform.INFO,
                        e
                    )
                    // An IOException from close is swallowed so the task still returns normally.
                    try {
                        (payload as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
        return -1L
    }
}
