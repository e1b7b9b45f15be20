package app.services.component

import android.util.Log
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the category's title and sub-categories into the state; a failure is only logged.
 */
class LoadSubCategoriesCoroutine(
    private val viewModel: ServicesCategoryViewModel,
    private val categoryId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.apiRepository.getSubCategories(categoryId)) {
            is Result.Success -> viewModel.reduce { it.copy(subCategories = response.value.subcategories, title = response.value.title) }
            is Result.Failure<*> -> Log.d("SUBCATEGORIES", response.error.toString())
        }
    }
}
