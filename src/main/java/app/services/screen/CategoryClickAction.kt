/*
 * Maps a numeric click id to a screen event: 0 loads data, 1 refreshes, and 2 to 4 select a
 * category group. Any other id, negatives included, selects ANOTHER, the same as id 2.
 */
package app.services.screen

import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup
import com.elvemex.halal.services_screen.ServicesScreenViewModel

class CategoryClickAction(

    private val model: ServicesScreenViewModel,
    private val id: Int

): () -> Unit {

    override operator fun invoke() {

        when(id) {

            0 -> model.sendEvent(LoadDataAction.instance)
            1 -> model.sendEvent(RefreshAction.instance)
            2 -> model.sendEvent(SelectCategoryAction(CategoriesGroup.ANOTHER))
            3 -> model.sendEvent(SelectCategoryAction(CategoriesGroup.SHOPS))
            4 -> model.sendEvent(SelectCategoryAction(CategoriesGroup.MAIN))
            else -> model.sendEvent(SelectCategoryAction(CategoriesGroup.ANOTHER))
        }
    }
}
