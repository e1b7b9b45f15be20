package app.services

import app.services.screen.BannersLoader
import app.services.screen.CategoriesLoader
import app.services.screen.SelectCategoryAction
import app.services.screen.State
import app.services.screen.copy
import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup

/** The services screen's load jobs, state and group choice under the names the shell's actions use. */
typealias ServicesCategoriesJob = CategoriesLoader

typealias ServicesFacilitiesJob = BannersLoader

typealias ServicesScreenState = State

typealias ServicesFilterValue = SelectCategoryAction

/** The group a selection picks. */
val ServicesFilterValue.value: CategoriesGroup get() = categoriesGroup

/** The state with the group (its filter) replaced. */
fun ServicesScreenState.copy(filter: CategoriesGroup): ServicesScreenState = copy(selectedGroup = filter)
