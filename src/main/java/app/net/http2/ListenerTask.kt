package app.net.http2

import java.io.IOException
import kotlin.jvm.internal.Ref
import app.net.http2.a0_2
import app.net.http2.b_2
import app.net.http2.e0_2
import app.net.http2.t_2
import okhttp3.internal.concurrent.Task

class ListenerTask(
    name: String,
    private val connection: t_2,
    private val payload: Any,
    private val kind: Int
) : Task(name, true) {
    override fun runOnce(): Long {
        when (kind) {
            // Kind 0 expects an ObjectRef holding e0_2; any other kind expects an a0_2, otherwise
            // ClassCastException.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                payload as Ref.ObjectRef<e0_2>
                connection.b.a(connection, payload.element)
            }
            else -> {
                // An IOException from the listener is logged, then c is called on the payload with
                // PROTOCOL_ERROR.
                try {
                    connection.b.b(payload as a0_2)
                } catch (e: IOException) {
                    ac.l_2.i(
                        4,
                        "Http2Connection.Listener failure for " + connection.d,
                        e
                    )
                    // An IOException from c is swallowed so the task still returns normally.
                    try {
                        (payload as a0_2).c(b_2.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
        return -1L
    }
}
