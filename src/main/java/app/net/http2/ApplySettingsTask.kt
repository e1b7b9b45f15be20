package app.net.http2

import java.io.IOException
import kotlin.jvm.internal.Ref
import app.net.http2.a0_2
import app.net.http2.e0_2
import app.net.http2.n_2
import okhttp3.internal.concurrent.Task

class ApplySettingsTask(
    name: String,
    private val connection: n_2,
    private val settings: e0_2
) : Task(name, true) {

    private val clearPrevious: Boolean = false

    override fun runOnce(): Long {
        val newSettings = Ref.ObjectRef<e0_2?>()
        val delta: Long
        val arr: Array<a0_2>?
        synchronized(connection.b.y) {
            synchronized(connection.b) {
                val oldSettings = connection.b.s
                if (!clearPrevious) {
                    // Merge old settings and new settings
                    val merged = e0_2()
                    merged.b(oldSettings) // take all from old
                    merged.b(settings)    // then apply new ones
                    newSettings.element = merged
                } else {
                    newSettings.element = settings
                }

                // E.g. old a() 65535, new a() 100000 gives delta 34465, added to every stream's f.
                delta = newSettings.element!!.a().toLong() - oldSettings.a()

                // Determine streams to update
                arr = if (delta != 0L && connection.b.c.isNotEmpty()) {
                    connection.b.c.values.toTypedArray()
                } else null

                connection.b.s = newSettings.element!!

                // Notify listener asynchronously through the task queue
                with(connection.b.k) {
                    val taskName = "${connection.b.d} onSettings"

                    // The listener gets the ref holding the merged settings.
                    c(ListenerTask(taskName, connection.b, newSettings, 0), 0L)
                }
            }

            // y.a runs after b is released but still under y, so writes keep the order of settings
            // swaps.
            try {
                connection.b.y.a(newSettings.element!!)
            } catch (e: IOException) {
                connection.b.b(e)
            }
        }

        // Apply the delta to each stream; notify waiters if it grew
        if (arr != null)
            // Each stream is changed under its own lock; waiters are woken only when delta is
            // positive.
            for (stream: a0_2 in arr)
                synchronized(stream) { with(stream as Object) {
                    stream.f += delta
                    if (delta > 0) notifyAll()
                }}
        return -1L
    }
}
