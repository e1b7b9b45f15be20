package app.net.http2

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.concurrent.Task

class ApplySettingsTask(
    name: String,
    private val reader: Http2Connection.ReaderRunnable,
    private val settings: Settings
) : Task(name, true) {

    private val clearPrevious: Boolean = false

    override fun runOnce(): Long {
        val newSettings = Ref.ObjectRef<Settings?>()
        val delta: Long
        val streamsToNotify: Array<Http2Stream>?
        synchronized(reader.b.writer) {
            synchronized(reader.b) {
                val oldSettings = reader.b.peerSettings
                if (!clearPrevious) {
                    // Merge old settings and new settings
                    val merged = Settings()
                    merged.merge(oldSettings) // take all from old
                    merged.merge(settings)    // then apply new ones
                    newSettings.element = merged
                } else {
                    newSettings.element = settings
                }

                // E.g. old initialWindowSize 65535, new initialWindowSize 100000 gives delta 34465, added to
                // every stream's writeBytesMaximum.
                delta = newSettings.element!!.initialWindowSize.toLong() - oldSettings.initialWindowSize

                // Determine streams to update
                streamsToNotify = if (delta != 0L && reader.b.streams.isNotEmpty()) {
                    reader.b.streams.values.toTypedArray()
                } else null

                reader.b.peerSettings = newSettings.element!!

                // Notify listener asynchronously through the task queue
                with(reader.b.settingsListenerQueue) {
                    val taskName = "${reader.b.connectionName} onSettings"

                    // The listener gets the ref holding the merged settings.
                    schedule(ListenerTask(taskName, reader.b, newSettings, 0), 0L)
                }
            }

            // applyAndAckSettings runs after the connection is released but still under writer, so writes
            // keep the order of settings swaps.
            try {
                reader.b.writer.applyAndAckSettings(newSettings.element!!)
            } catch (e: IOException) {
                reader.b.failConnection(e)
            }
        }

        // Apply the delta to each stream; notify waiters if it grew
        if (streamsToNotify != null)
            // Each stream is changed under its own lock; waiters are woken only when delta is
            // positive.
            for (stream: Http2Stream in streamsToNotify)
                synchronized(stream) { with(stream as Object) {
                    stream.writeBytesMaximum += delta
                    if (delta > 0) notifyAll()
                }}
        return -1L
    }
}
