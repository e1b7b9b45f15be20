// Invented name for OkHttp's Response, whose headers ContentLazy parses.
package app.http.response

typealias HttpResponse = okhttp3.Response
