/*
 * Returns a deferred ErrorEffect with the error's localized message or a fixed fallback; a
 * non-Error result throws only when the lambda runs.
 */
package app.services.screen

import com.elvemex.halal.halal_component.halal_api.result.Result

internal fun ErrorMessageProvider(result: Result<*>): () -> ErrorEffect {
    return {
        ErrorEffect((result as Result.Failure.Error).error.localizedMessage ?: "Что то пошло не так")
    }
}
