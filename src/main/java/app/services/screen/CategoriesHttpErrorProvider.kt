/*
 * Builds an ErrorEffect from an HTTP error result's message; any other result type throws
 * ClassCastException at the cast.
 */
package app.services.screen

import com.elvemex.halal.halal_component.halal_api.result.Result

class CategoriesHttpErrorProvider(
    private val result: Result<*>
): () -> ErrorEffect {

    override operator fun invoke() = ErrorEffect(
        (result as Result.Failure.HttpError).error.localizedMessage
            ?: "Что то пошло не так")
}
