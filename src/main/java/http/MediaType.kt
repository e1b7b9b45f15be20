// Invented name for OkHttp's MediaType.
package http

typealias MediaType = okhttp3.MediaType
