// Shrunk names for OkHttp's HTTP/2 classes (Http2Connection, its Listener, Http2Stream, Settings, ErrorCode) and their members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.net.http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings

typealias t_2 = Http2Connection

typealias a0_2 = Http2Stream

typealias e0_2 = Settings

typealias b_2 = ErrorCode

/** The connection's listener (internal to OkHttp). */
val Http2Connection.b: Http2Connection.Listener get() = listener

/** The connection's name (internal to OkHttp). */
val Http2Connection.d: String get() = connectionName

fun Http2Connection.Listener.a(connection: Http2Connection, settings: Settings) = onSettings(connection, settings)

@Throws(IOException::class)
fun Http2Connection.Listener.b(stream: Http2Stream) = onStream(stream)

@Throws(IOException::class)
fun Http2Stream.c(errorCode: ErrorCode, cause: IOException?) = close(errorCode, cause)
