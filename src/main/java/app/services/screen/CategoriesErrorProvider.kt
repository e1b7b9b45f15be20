/*
 * Builds an ErrorEffect from an error result's localized message, or uses fixed fallback text when
 * that message is null.
 */
package app.services.screen

import com.elvemex.halal.halal_component.halal_api.result.Result

class CategoriesErrorProvider(private val result: Result<*>): () -> ErrorEffect {

    override operator fun invoke() = ErrorEffect(
        (result as Result.Failure.Error).error.localizedMessage
            ?: "Что то пошло не так")
}
