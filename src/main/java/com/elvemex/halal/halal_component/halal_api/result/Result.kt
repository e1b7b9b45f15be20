package com.elvemex.halal.halal_component.halal_api.result

/**
 * The outcome of a call: Success with its value, or Failure with its error. The call adapter
 * (retrofit/ResultCall) delivers every answer of the server as one of these.
 */
sealed class Result<out T> {

    sealed class Success<T> : Result<T>() {
        abstract val value: T

        class Value<T>(override val value: T) : Success<T>()

        class HttpResponse<T>(
            override val value: T,
            private val code: Int,
            private val message: String,
            private val requestUrl: String,
        ) : Success<T>(), com.elvemex.halal.halal_component.halal_api.result.HttpResponse {
            override fun getStatusCode(): Int = code

            override fun getStatusMessage(): String = message

            override fun getUrl(): String = requestUrl
        }
    }

    sealed class Failure<E : Throwable>(open val error: E) : Result<Nothing>() {

        class Error(override val error: Throwable) : Failure<Throwable>(error)

        class HttpError(override val error: HttpException) : Failure<HttpException>(error)
    }
}
