/*
 * Renders one of three Compose panels from a single invokable object: a filter bar that applies a
 * preset facility type and runs a search, a search overlay with type chips and a tappable,
 * removable query history, and a profile form backed by a view model. Each secondary constructor
 * fixes the kind and packs its arguments into nine shared untyped slots. invoke branches on the
 * kind and casts those slots back to the types that constructor put there. The slot order in each
 * constructor call must therefore match the casts in the matching branch, or a ClassCastException
 * surfaces at composition time or later. Searches and the profile save are launched on the
 * supplied coroutine scope rather than run inside the click handler.
 */
package app.catalog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.mobile.R
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel
import history.SearchHistoryStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.SettingsComposables
import profile.settings.ui.ProfileFieldUpdater
import androidx.compose.ui.focus.FocusManager

/**
 * Content shared by three screens: 0 is the facility filter panel, 1 is the search bar
 * content with type chips and query history, 2 is the profile settings form.
 */
class SettingsContentLambda private constructor(
    val kind: Int,
    val visibilityState: MutableState<Boolean>,
    val holder: Any,
    val coroutineScope: CoroutineScope,
    val observedState: State<*>,
    val keyboardController: SoftwareKeyboardController?,
    val callback: Function<*>,
    val auxiliary: Any,
    val argument: Any,
) {

    /**
     * Builds kind 2: the dialog flag goes to visibilityState, the view model to holder, the user
     * state to observedState and onDone to callback, which is where the profile branch of invoke
     * reads them back.
     */
    constructor(
        userInfoState: State<UserInfo>,
        model: ProfileSettingsViewModel,
        navigator: FocusManager,
        coroutineScope: CoroutineScope,
        sheetState: MutableState<*>,
        keyboardController: SoftwareKeyboardController?,
        onDone: () -> Unit,
        dialogVisible: MutableState<Boolean>,
    ) : this(2, dialogVisible, model, coroutineScope, userInfoState, keyboardController, onDone, navigator, sheetState)

    /**
     * Builds kind 0; the fixed type is stored in argument and is what Apply writes into
     * selectedType, whatever selectedType held before.
     */
    constructor(
        filtersVisible: MutableState<Boolean>,
        selectedType: MutableState<FacilityType>,
        appliedState: MutableState<*>,
        query: State<*>,
        keyboardController: SoftwareKeyboardController?,
        type: FacilityType,
        onSearch: (String, FacilityType) -> Unit,
        coroutineScope: CoroutineScope,
    ) : this(0, filtersVisible, selectedType, coroutineScope, query, keyboardController, onSearch, appliedState, type)

    /**
     * Builds kind 1; history lands in auxiliary and historyStore in argument, the two slots the
     * search branch casts back to ObjectRef and SearchHistoryStore.
     */
    constructor(
        searchActive: MutableState<Boolean>,
        selectedType: MutableState<FacilityType>,
        query: State<*>,
        keyboardController: SoftwareKeyboardController?,
        historyStore: SearchHistoryStore,
        onSearch: (String, FacilityType) -> Unit,
        history: Ref.ObjectRef<MutableState<List<String>>>,
        coroutineScope: CoroutineScope,
    ) : this(1, searchActive, selectedType, coroutineScope, query, keyboardController, onSearch, history, historyStore)

    /**
     * scope is read only by the profile branch, which casts it to PaddingValues, so callers of
     * kind 2 must pass the content padding; kinds 0 and 1 ignore it. UNCHECKED_CAST is suppressed
     * because every branch recovers generic types from erased slots, and those type arguments
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: Any) {
        // Any kind other than 0 or 1 falls through to the profile branch; the three constructors
        // only produce 0, 1 or 2.
        when (kind) {
            0 -> {
                val filtersVisible = visibilityState
                val selectedType = holder as MutableState<FacilityType>
                val query = observedState
                val type = argument as FacilityType
                // The cast checks only that callback is a two-argument function; its parameter
                // types are erased and are not verified until onSearch is called.
                val onSearch = callback as (String, FacilityType) -> Unit
                Row(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
                    // The lambda is remembered against filtersVisible, so recompositions reuse one
                    // instance while the same state object is passed in; it only hides the panel
                    // and starts no search.
                    IconButton(
                        onClick = remember(filtersVisible) { { filtersVisible.value = false } },
                        content = CatalogComposables.closeIcon,
                    )
                    // Apply writes the preset type, hides the panel and keyboard, then launches
                    // onSearch with the current query, which must hold a String or the cast inside
                    // the coroutine throws. For example, with type CAFE and query "pizza",
                    // selectedType becomes CAFE and onSearch("pizza", CAFE) runs.
                    TextButton(
                        onClick = {
                            selectedType.value = type
                            filtersVisible.value = false
                            keyboardController?.hide()
                            coroutineScope.launch { onSearch(query.value as String, type) }
                        },
                        content = CatalogComposables.applyButtonContent,
                    )
                }
            }
            1 -> {
                val searchActive = visibilityState
                // Reading searchActive.value here subscribes this composition to it, so setting it
                // false from an entry tap removes the whole overlay on the next recomposition;
                // while it is false nothing is emitted.
                if (searchActive.value) {
                    val selectedType = holder as MutableState<FacilityType>
                    val history = auxiliary as Ref.ObjectRef<MutableState<List<String>>>
                    val historyStore = argument as SearchHistoryStore
                    val onSearch = callback as (String, FacilityType) -> Unit
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.background),
                    ) {
                        // With selectedType at NONE the chip row is omitted entirely, so the type
                        // cannot be switched from this overlay until something else sets one.
                        if (selectedType.value != FacilityType.NONE) {
                            FlowRow(
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                // Only SERVICE and CAFE get chips; because selected reads
                                // selectedType.value, the highlight moves to the tapped chip on
                                // recomposition.
                                for (type in listOf(FacilityType.SERVICE, FacilityType.CAFE)) {
                                    // The Boolean the chip passes to onClick is ignored: a tap on
                                    // the already selected chip writes the same type again, so
                                    // chips never deselect.
                                    FacilityChip(
                                        text = stringResource(type.title),
                                        selected = selectedType.value == type,
                                        onClick = remember(selectedType, type) {
                                            { _: Boolean -> selectedType.value = type }
                                        },
                                    )
                                }
                            }
                        }
                        // History scrolls on its own inside the full-size column, below the chips
                        // when they are shown.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState()),
                        ) {
                            // history.element is dereferenced on every composition, so whichever
                            // MutableState the ObjectRef holds at that moment is read and
                            // observed; assigning a new list to it re-renders the rows.
                            for (entry in history.element.value) {
                                // Swallows taps between the entry text and its remove icon.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .clickable(
                                            interactionSource = MutableInteractionSource(),
                                            indication = null,
                                            onClick = NoOpAction,
                                        ),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = entry,
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(vertical = 11.dp)
                                            .clickable {
                                                // Keyboard and overlay close before the search is
                                                // launched, and the type passed is selectedType as
                                                // of the tap, not as of composition.
                                                keyboardController?.hide()
                                                searchActive.value = false
                                                coroutineScope.launch { onSearch(entry, selectedType.value) }
                                            },
                                    )
                                    Icon(
                                        imageVector = Icons.Default.Close,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(20.dp)
                                            .clickable {
                                                // List minus removes only the first equal element,
                                                // so with duplicates such as [a, b, a], tapping the
                                                // icon on either a row yields [b, a] and one a row
                                                // remains.
                                                history.element.value = history.element.value - entry
                                                // The displayed list and the store are updated as
                                                // two separate writes, displayed list first; nothing
                                                // here reloads the rows from the store.
                                                historyStore.remove(entry)
                                            },
                                        tint = MaterialTheme.colorScheme.outline,
                                    )
                                }
                                // A divider follows every entry, including the last one.
                                HorizontalDivider(modifier = Modifier.fillMaxWidth())
                            }
                        }
                    }
                }
            }
            else -> {
                // Throws ClassCastException if the caller passes anything other than PaddingValues
                // as scope.
                val innerPadding = scope as PaddingValues
                val model = holder as ProfileSettingsViewModel
                val userInfo = observedState as State<UserInfo>
                val dialogVisible = visibilityState
                val onDone = callback as () -> Unit
                // innerPadding and the 16 dp side padding are applied before verticalScroll, so
                // they stay outside the scrolling viewport instead of scrolling away with the
                // content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    Column {
                        // Each field shows an empty string for a null property and, on change,
                        // saves a copy of the current userInfo with only that property replaced;
                        // the phone field is additionally passed enabled = false.
                        ProfileFieldUpdater(
                            modifier = Modifier.fillMaxWidth(),
                            value = userInfo.value.phone ?: "",
                            title = stringResource(R.string.phone_number_settings),
                            enabled = false,
                            onValueChange = { model.saveUserInfo(userInfo.value.copy(phone = it)) },
                        )
                    }
                    Column {
                        ProfileFieldUpdater(
                            modifier = Modifier.fillMaxWidth(),
                            value = userInfo.value.email ?: "",
                            title = stringResource(R.string.email_settings),
                            onValueChange = { model.saveUserInfo(userInfo.value.copy(email = it)) },
                        )
                    }
                    Column {
                        ProfileFieldUpdater(
                            modifier = Modifier.fillMaxWidth(),
                            value = userInfo.value.firstName ?: "",
                            title = stringResource(R.string.name_settings),
                            onValueChange = { model.saveUserInfo(userInfo.value.copy(firstName = it)) },
                        )
                    }
                    Column {
                        ProfileFieldUpdater(
                            modifier = Modifier.fillMaxWidth(),
                            value = userInfo.value.lastName ?: "",
                            title = stringResource(R.string.lastname_settings),
                            onValueChange = { model.saveUserInfo(userInfo.value.copy(lastName = it)) },
                        )
                    }
                    Column {
                        ProfileFieldUpdater(
                            modifier = Modifier.fillMaxWidth(),
                            value = userInfo.value.middleName ?: "",
                            title = stringResource(R.string.secondname_settings),
                            onValueChange = { model.saveUserInfo(userInfo.value.copy(middleName = it)) },
                        )
                    }
                    // Logout calls the model directly, without hiding the keyboard or going
                    // through the coroutine scope.
                    Button(
                        onClick = { model.logout() },
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.small,
                        content = SettingsComposables.primaryButtonContent,
                    )
                    // Save hides the keyboard, then in one coroutine calls the no-argument
                    // saveUserInfo and afterwards onDone.
                    TextButton(
                        onClick = {
                            keyboardController?.hide()
                            coroutineScope.launch {
                                model.saveUserInfo()
                                // onDone is reached only after saveUserInfo() returns; if that
                                // call throws, the coroutine ends without calling onDone.
                                onDone()
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        content = SettingsComposables.saveButtonContent,
                    )
                    // This button only hides the keyboard and sets dialogVisible to true; this
                    // class renders no dialog itself.
                    TextButton(
                        onClick = {
                            keyboardController?.hide()
                            dialogVisible.value = true
                        },
                        modifier = Modifier.fillMaxWidth(),
                        content = SettingsComposables.dialogButtonContent,
                    )
                }
            }
        }
    }
}
