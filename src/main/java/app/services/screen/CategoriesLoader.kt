/*
 * Loads categories from the view model's repository and maps each result kind onto state and
 * effects. Success goes through CategoriesLoadedReducer. Either failure kind empties the
 * categories and stops the loader via ServicesActionFactory, then emits the matching error effect,
 * whose provider casts the result back to that failure type.
 */
package app.services.screen

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CategoriesLoader(private val viewModel: ServicesScreenViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val response = viewModel
            .repository
            .getCategories()

        when(response) {

            is Result.Success -> {

                viewModel.reduce(CategoriesLoadedReducer(result = response))
            }

            is Result.Failure.Error -> {

                viewModel.reduce(ServicesActionFactory.clearCategories)
                viewModel.runEffect(CategoriesErrorProvider(result = response))
            }

            is Result.Failure.HttpError -> {

                viewModel.reduce(ServicesActionFactory.clearCategoriesError)
                viewModel.runEffect(CategoriesHttpErrorProvider(result = response))
            }
        }
    }
}
