/*
 * Runs one of many screen actions as a function object, with the branch chosen by the integer
 * kind. The real types of first and second depend on that kind. invoke casts both arguments only
 * when it runs, so a mismatched kind and argument pair fails then with ClassCastException, not at
 * construction. Only kind 8 returns a Boolean; every other branch returns Unit.
 */
package main_screen

import aa.AuthEvent
import aa.AuthState
import auth.PhoneInput
import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import com.elvemex.halal.settings.AppLanguage
import theme.ThemeConfig
import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup
import com.elvemex.halal.halal_component.shared_model.network.CategoryResponse
import com.elvemex.halal.halal_component.shared_model.network.CitySuggestResponse
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.halal_component.shared_model.network.FacilityTypeMap
import com.elvemex.halal.map_screen.MapScreenViewModel
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import com.elvemex.halala.auth_screen.AuthScreenViewModel
import kotlinx.coroutines.launch
import locale.setAppLocale
import map.screen.CheckFeedback
import map.screen.MapScreenState
import map.screen.MapSheetState
import map.screen.SuggestCity
import androidx.compose.ui.unit.Density
import app.services.screen.SelectCategoryAction
import app.nav.NavigationHelper
import services.ServicesCategoryState
import services.LoadCategoryEvent
import org.osmdroid.views.MapView
import app.screens.isResumed

// Общий обработчик действий экранов; вид действия задаёт kind
class MainScreenCallback(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?
) : () -> Any {

    /**
     * The argument order is swapped: timer becomes first and onFinish becomes second, matching the
     * else branch that kind 18 falls into. Any kind outside 0 to 17 also lands there.
     */
    constructor(onFinish: () -> Unit, timer: MutableLongState) : this(timer, 18, onFinish)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val group = first as ServiceGroup
                // Only FINANCE runs the callback. Clicks on any other group do
                // nothing.
                if (group == ServiceGroup.FINANCE) {
                    (second as () -> Unit).invoke()
                }
            }
            // The density is stored on the sheet state. Nothing is dispatched.
            1 -> (first as MapSheetState).density = second as Density
            // Both Boolean states are set to false, first and then second.
            2 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = false
            }
            3 -> (first as MapScreenViewModel).sendEvent(SuggestCity(second as CitySuggestResponse))
            // The flag is set before invalidate() asks the map view to redraw.
            4 -> {
                (second as MutableState<Boolean>).value = true
                (first as MapView).invalidate()
            }
            5 -> (first as ActivityResultLauncher<Array<String>>).launch(second as Array<String>)
            // The facility id is read from the State when invoke runs, so the latest value is
            // sent.
            6 -> (first as MapScreenViewModel).sendEvent(CheckFeedback((second as State<Facility>).value.id))
            // Toggles membership. add returns false when the type is already present, which
            // triggers removal. The set keeps insertion order, so [A, B] toggled with B gives [A],
            // and toggled with C gives [A, B, C]. Any duplicates in the old list are dropped.
            7 -> {
                val state = second as MutableState<List<FacilityTypeMap>>
                val set = state.value.toMutableSet()
                val toggle = first as FacilityTypeMap
                if (set.add(toggle)) state.value = set.toList() else { set.remove(toggle); state.value = set.toList() }
            }
            8 -> {
                // Координаты считаются заданными, только если обе не равны нулю
                val screenState = second as State<MapScreenState>
                // For example, a true flag with latitude 0.0 and longitude 37.6 still yields
                // false.
                return (first as MutableState<Boolean>).value &&
                    screenState.value.currentPosition.latitude != 0.0 &&
                    screenState.value.currentPosition.longitude != 0.0
            }
            9 -> {
                val helper = first as NavigationHelper
                val from = second as NavBackStackEntry
                // Navigation happens only when isResumed() holds for the entry. Otherwise
                // the call is ignored.
                if (isResumed(from)) {
                    helper.navController.navigateUp()
                }
            }
            // The context must be an Activity. Otherwise the cast throws after setAppLocale has
            // already run with the enum constant's name.
            10 -> {
                val context = first as Context
                val language = second as AppLanguage
                setAppLocale(context, language.name)
                (context as Activity).recreate()
            }
            11 -> (first as (ThemeConfig) -> Unit).invoke(second as ThemeConfig)
            // Focus is cleared first. The save is launched in the view model's scope, so invoke
            // returns without waiting for it.
            12 -> {
                (first as FocusManager).clearFocus()
                val vm = second as ProfileSettingsViewModel
                vm.viewModelScope.launch { vm.saveUserInfo() }
            }
            // The deletion is only launched, and the second callback is invoked right away without
            // waiting for it to finish.
            13 -> {
                val vm = first as ProfileSettingsViewModel
                vm.viewModelScope.launch { vm.deleteAccount() }
                (second as () -> Unit).invoke()
            }
            // Maps the selected group: ANOTHER goes to MAIN, SHOPS goes to ANOTHER, and any other
            // group, MAIN included, goes to MAIN.
            14 -> (first as ServicesScreenViewModel).sendEvent(SelectCategoryAction(when ((second as State<app.services.screen.State>).value.selectedGroup) { CategoriesGroup.ANOTHER -> CategoriesGroup.MAIN; CategoriesGroup.SHOPS -> CategoriesGroup.ANOTHER; else -> CategoriesGroup.MAIN }))
            // Passes the category id together with the fixed type string "SERVICE".
            15 -> (first as (String, String) -> Unit).invoke((second as CategoryResponse).id, "SERVICE")
            16 -> {
                val state = second as State<ServicesCategoryState>
                val id = state.value.filter.categoryId
                // facilityType must be non-null. The !! throws NullPointerException before any
                // event is sent.
                val type = state.value.filter.facilityType!!
                (first as ServicesCategoryViewModel).sendEvent(LoadCategoryEvent(type, id))
            }
            17 -> {
                // Sends the phone value held in the auth state at the moment of the call.
                val data = second as State<AuthState>
                (first as AuthScreenViewModel).sendEvent(PhoneInput(data.value.phone))
            }
            else -> {
                (first as MutableLongState).longValue = 59L
                (second as () -> Unit).invoke()
            }
        }
        // Kind 8 returns early, so this is reached by every other branch.
        return Unit
    }
}
