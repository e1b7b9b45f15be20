/*
 * Runs one of six parameterless actions, chosen by actionType, on five untyped slots that each
 * branch casts to the types it needs. The slots mean different things in each branch, so a caller
 * must place arguments in exactly the order the chosen branch reads them. A mismatch fails with
 * ClassCastException when invoke runs, not at construction. The secondary constructor builds type
 * 4 and reorders its arguments into the slots that branch reads.
 */
package ui.compose

import actions.ViewModelAction
import android.app.Activity
import androidx.compose.ui.window.PopupLayout
import androidx.lifecycle.viewModelScope
import app.catalog.ServiceGroup
import callbacks.CallbackAction
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel
import com.elvemex.halala.auth_screen.AuthScreenViewModel
import coroutines.CoroutineScope
import handlers.CompletionAction
import helpers.launchJob
import helpers.setFlag
import keyboard.KeyboardTask
import platform.SoftwareKeyboard
import profile.ProfileSettingsTask
import remote.app.catalog.launchKeyboardHide
import runtime.MutableState
import runtime.State
import units.Direction
import kotlin.reflect.KFunction

/**
 * Component actions without arguments, selected by [actionType].
 */
class ActionRunner(
    private val firstParam: Any?,
    private val secondParam: Any?,
    private val thirdParam: Any?,
    private val fourthParam: Any?,
    private val fifthParam: Any?,
    private val actionType: Int
) : () -> Unit {

    /**
     * Places the view model in the first slot, onDone in the second, the scope in the third, the
     * state in the fourth and the keyboard in the fifth, matching the casts in branch 4.
     */
    constructor(
        viewModel: ProfileSettingsViewModel,
        coroutineScope: CoroutineScope,
        state: State<*>,
        keyboard: SoftwareKeyboard,
        onDone: () -> Any?
    ) : this(viewModel, onDone, coroutineScope, state, keyboard, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (actionType) {
            0 -> (firstParam as PopupLayout).updateParameters(
                secondParam as () -> Unit,
                thirdParam as PopupOptions,
                fourthParam as String,
                fifthParam as Direction
            )
            // Launches the keyboard task in the scope from the first slot, then attaches a
            // completion action built from the function reference in slot four and the activity in
            // slot five.
            1 -> launchJob(
                firstParam as CoroutineScope,
                null,
                0,
                KeyboardTask(secondParam as SoftwareKeyboard, thirdParam as State<*>, null),
                3
            ).onCompletion(CompletionAction(fourthParam as KFunction<*>, 12, fifthParam as Activity))
            2 -> {
                // The flag is cleared first, then the facility type is stored and the text state
                // in slot five is reset to an empty string, before the two-argument callback
                // receives the type.
                setFlag(thirdParam as MutableState<Boolean>, false)
                val type = firstParam as FacilityType
                (fourthParam as MutableState<Any?>).value = type
                (fifthParam as MutableState<Any?>).value = ""
                (secondParam as (Any?, Any?) -> Any?).invoke(type, null)
            }
            3 -> {
                // Dispatches on the group's ordinal; ordinal 3 and any ordinal above 4 match no
                // branch, so nothing happens.
                when ((firstParam as ServiceGroup).ordinal) {
                    0 -> (secondParam as () -> Any?).invoke()
                    1 -> (thirdParam as (Any?, Any?) -> Any?).invoke(null, "CAFE")
                    2 -> (fifthParam as () -> Any?).invoke()
                    4 -> (fourthParam as (Any?) -> Any?).invoke(FacilityType.MOSQUE)
                }
            }
            4 -> {
                val viewModel = firstParam as ProfileSettingsViewModel
                // Two jobs start separately: the settings task runs on the view model's own scope,
                // and the keyboard hide runs in the scope from the third slot with onDone wrapped
                // in a callback action.
                launchJob(viewModel.viewModelScope, null, 0, ProfileSettingsTask(viewModel, null), 3)
                launchKeyboardHide(
                    thirdParam as CoroutineScope,
                    fourthParam as State<*>,
                    fifthParam as SoftwareKeyboard,
                    CallbackAction(19, secondParam as () -> Any?)
                )
            }
            else -> {
                // Any actionType outside 0 to 4 lands here, hiding the keyboard with an action
                // that carries the view model from slot four and the state from slot five.
                launchKeyboardHide(
                    firstParam as CoroutineScope,
                    secondParam as State<*>,
                    thirdParam as SoftwareKeyboard,
                    ViewModelAction(fourthParam as AuthScreenViewModel, 17, fifthParam as State<*>)
                )
            }
        }
    }
}
