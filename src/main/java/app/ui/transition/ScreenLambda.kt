/*
 * Handles one-argument callbacks for navigation, paging, list building and screen state, choosing
 * the body by an integer kind and reading its inputs from two untyped fields. invoke casts the
 * argument and either computes the result inline or forwards to one of four helpers. effectResult
 * serves kinds 0 and 1, handleText kinds 8, 14 and 17, and fillList kinds 9, 11 and 13.
 * handleCompletion serves kinds 7, 12, 20, 22, 23 and any unlisted kind. Each helper repeats the
 * kind switch, so a kind routed to a helper must also be handled there, or it falls into that
 * helper's else branch.
 */
package app.ui.transition

import android.app.Activity
import android.content.res.Configuration

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.w_2

import com.elvemex.halal.facility_card_screen.feedback.FeedbackScreenViewModel
import com.elvemex.halal.favorite_screen.FavoriteScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.FacilityTypeMap
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.search_screen.SearchScreenViewModel
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel

import kotlin.jvm.internal.Lambda

import activitycallbacks.ActivityTask
import arrays.ArrayUtils
import banks.BankState
import callables.CallableRef
import app.ui.ComposeLambda
import collect.CollectionUtils
import continuations.ResumeTarget
import disposal.StateEffectResult
import facilityquery.FacilityQuery
import favorite.FavoriteContent
import favorite.FavoriteState
import favorite.IndexedKey
import favorite.TypeKeySelector
import favorite.TypeSelected
import favorite.TypeTabContent
import feedback.FeedbackJob
import feedback.FeedbackTarget
import feedback.LoadingStatus
import filters.FilterState
import handlers.LoopDispatcher
import lambdas.RestartableLambda
import lazylist.ListScope
import lazylist.ListScopeImpl
import lifecyclecheck.EntryState
import lifecycleeffect.OwnerEffectResult
import androidx.navigation.NavBackStackEntry
import navhost.ComposableScope
import pageditems.IndexKey
import pageditems.PagedItems
import paging.LoadKind
import paging.PageSnapshot
import paging.PendingLoad
import paging.RequestState
import queries.CityQueryEngine
import queries.FeedbackList
import routing.Helpers
import routing.Navigator
import routing.RouteOptions
import runtime.EffectResult
import runtime.EffectScope
import runtime.MutableValueState
import runtime.ValueState
import screeneffects.OpenEffect
import screeneffects.ScreenEffect
import search.SearchCategory
import search.SearchState
import app.search.SortAction
import app.services.component.FetchBannersJob
import app.services.component.LoadSubCategoriesCoroutine
import services.ServiceCategory
import services.ServicesState
import services.SortEvent
import staff.EmployeeKeySelector

/** Several one-argument callbacks merged into one class; [kind] selects the body that runs. */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 0 re-attaches the controller's lifecycle observer only when the owner in second differs
     * from the stored one; any other kind wraps the state and host state into a StateEffectResult.
     */
    fun effectResult(): EffectResult {
        when (kind) {
            0 -> {
                val controller = first as ComposableScope
                val owner = second as w_2
                // Moves the lifecycle observer from the previous owner to the new one.
                if (owner != controller.lifecycleOwner) {
                    // When the previous owner or its k() result is null, nothing is called on the
                    // old side and only the new owner gets the observer.
                    val previous = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    if (previous != null) {
                        val lifecycle = previous.k()
                        if (lifecycle != null) {
                            lifecycle.j(observer)
                        }
                    }
                    // The stored owner is replaced before the observer is handed to the new
                    // owner's lifecycle; with an unchanged owner neither step runs.
                    controller.lifecycleOwner = owner
                    owner.k().a(observer)
                }
                // A fresh OwnerEffectResult is returned whether or not the owner changed.
                return OwnerEffectResult()
            }
            else -> {
                val state = first as ValueState?
                val hostState = second as NavHostState?
                return StateEffectResult(state, 9, hostState)
            }
        }
    }

    /**
     * Kinds 8 and 14 ignore text and act on a FacilityType from the fields; only the fallback,
     * reached by kind 17, uses text as the facility id.
     */
    fun handleText(text: String) {
        when (kind) {
            8 -> (first as FavoriteScreenViewModel).onEvent(TypeSelected(second as FacilityType?))
            // Kind 14 stores the type held in first into the mutable state in second.
            14 -> (second as MutableValueState).value = first as FacilityType?
            else -> {
                val navigator = first as Navigator
                val entry = second as NavBackStackEntry
                // Navigation happens only while EntryState reports the entry active; otherwise the
                // call does nothing.
                if (EntryState.isActive(entry)) {
                    // The id is added through Helpers.queryParam under the key facility_id rather
                    // than concatenated as is.
                    val route = "favorite/create_feedback" + Helpers.queryParam("facility_id", text)
                    val options = RouteOptions.DEFAULT
                    navigator.controller.navigate(route, options)
                }
            }
        }
    }

    /**
     * No branch reads cause; the parameter only carries the invoke argument through.
     */
    fun handleCompletion(cause: Throwable?) {
        when (kind) {
            7 -> {
                val model = first as FeedbackScreenViewModel
                val status = LoadingStatus.INSTANCE
                // The status is set first, then FeedbackJob is launched in the view model's scope
                // with the id from the FeedbackTarget in second.
                model.setStatus(status)
                val facilityId = (second as FeedbackTarget).id
                Helpers.launch(model.viewModelScope, null, 0, FeedbackJob(model, facilityId, null), 3)
            }
            // Kind 12 wraps the Activity from second in an ActivityTask of kind 17 and passes it
            // to the callable in first.
            12 -> {
                ((first as CallableRef) as Function1<Any?, Any?>).invoke(ActivityTask(17, second as Activity?))
            }
            20 -> (first as ServicesCategoryViewModel).onEvent(SortEvent(second as SortParameter?))
            22 -> {
                val category = first as ServiceCategory
                val categoryId = category.categoryId
                val type = category.type
                // A null categoryId or a CAFE type skips only the subcategory load. Banners and
                // facilities load in every case. For example, a CAFE category with id 5 launches
                // FetchBannersJob and calls loadFacilities but not LoadSubCategoriesCoroutine.
                if (categoryId != null) {
                    val model = second as ServicesCategoryViewModel
                    if (type != FacilityType.CAFE) {
                        Helpers.launch(model.viewModelScope, null, 0, LoadSubCategoriesCoroutine(model, categoryId, null), 3)
                    }
                }
                val model = second as ServicesCategoryViewModel
                Helpers.launch(model.viewModelScope, null, 0, FetchBannersJob(type, model, null), 3)
                // loadFacilities gets the selection from the ServicesState value current at this
                // call.
                model.loadFacilities((model.state.value as ServicesState).selection)
            }
            // Kind 23 unregisters the Runnable in second from the dispatcher's handler.
            23 -> (first as LoopDispatcher).handler.removeCallbacks(second as Runnable)
            else -> (first as ResumeTarget).deliver(second)
        }
    }

    /**
     * Kind 9 adds the favourite header plus one tab per facility type, kind 11 at most one bank
     * item, and the fallback (kind 13) one card per employee.
     */
    fun fillList(scope: ListScope) {
        when (kind) {
            9 -> {
                ListScope.addItem(scope, null, FavoriteContent.HEADER, 3)
                // Exactly two entries, CAFE then SERVICE, so addItems receives size 2, with keys
                // from TypeKeySelector via IndexedKey.
                val types = ArrayUtils.asList(arrayOf(FacilityType.CAFE, FacilityType.SERVICE))
                val state = first as ValueState?
                val model = second as FavoriteScreenViewModel?
                val keySelector = TypeKeySelector.INSTANCE
                val size = types.size
                val key = IndexedKey(keySelector, types, 0)
                val content = TypeTabContent(types, state, model, 0)
                val item = RestartableLambda(-632812321, content, true)
                (scope as ListScopeImpl).addItems(size, null, key, item)
            }
            11 -> {
                // When the BankState holds no bank, nothing is added and the list stays empty.
                val bank = ((first as ValueState).value as BankState).bank
                if (bank != null) {
                    val onClick = second as Function2<Any?, Any?, Any?>?
                    val content = ComposeLambda(bank, 6, onClick)
                    ListScope.addItem(scope, null, RestartableLambda(-733642814, content, true), 3)
                }
            }
            else -> {
                // Each employee becomes an item rendered by ScreenContentLambda kind 2, which
                // reads the employee by index and the screen width from the Configuration in
                // second.
                val employees = first as List<*>
                val configuration = second as Configuration?
                val keySelector = EmployeeKeySelector.INSTANCE
                val size = employees.size
                val key = IndexedKey(keySelector, employees, 1)
                val content = ScreenContentLambda(employees, 2, configuration)
                val item = RestartableLambda(-632812321, content, true)
                (scope as ListScopeImpl).addItems(size, null, key, item)
            }
        }
    }

    /**
     * Casts the argument to the type each kind expects; a mismatched argument throws
     * ClassCastException before any work is done.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                o as EffectScope?
                effectResult()
            }
            1 -> {
                o as EffectScope?
                effectResult()
            }
            // Queues a paging load request; the result is true only when a request is appended
            // through the block-state-1 or REFRESH path.
            2 -> {
                val state = o as RequestState
                val loadKind = first as LoadKind
                val snapshot = second as PageSnapshot?
                var added = true
                var result = false
                val queue = state.pendingRequests
                // Linear search for the first queued request whose kind equals loadKind; an empty
                // queue or no match leaves candidate null.
                val iterator = queue.iterator()
                var candidate: Any?
                do {
                    if (!iterator.hasNext()) {
                        candidate = null
                        break
                    }
                    candidate = iterator.next()
                } while ((candidate as PendingLoad).kind != loadKind)
                val pending = candidate as PendingLoad?
                if (pending != null) {
                    pending.snapshot = snapshot
                } else {
                    val blockState = state.blockStates[loadKind.ordinal]
                    val refresh = LoadKind.REFRESH
                    // Block state 3 queues a non-refresh request but leaves the result false;
                    // block states other than 1 and 3 queue nothing unless the kind is REFRESH.
                    if (blockState == 3 && loadKind != refresh) {
                        queue.append(PendingLoad(loadKind, snapshot))
                    } else if (blockState == 1 || loadKind == refresh) {
                        val errors = state.errors
                        // REFRESH clears errors[0] before the check; a stored error at loadKind's
                        // ordinal blocks the append and makes the call return false.
                        if (loadKind == refresh) {
                            errors[0] = null
                        }
                        if (errors[loadKind.ordinal] == null) {
                            queue.append(PendingLoad(loadKind, snapshot))
                        } else {
                            added = false
                        }
                        result = added
                    }
                }
                result
            }
            // Without a transform, or when the snapshot slot is still null, the key is
            // IndexKey(index); a loaded entry at index 4 gives transform(entry) instead.
            4 -> {
                val index = (o as Number).toInt()
                val transform = first as Function1<Any?, Any?>?
                val item: Any?
                if (transform == null) {
                    item = IndexKey(index)
                } else {
                    val entry = (second as PagedItems).snapshot()[index]
                    item = if (entry == null) IndexKey(index) else transform.invoke(entry)
                }
                item
            }
            5 -> {
                val effect = o as ScreenEffect
                // Only OpenEffect triggers the callback in first, with the string from second;
                // other effects are ignored.
                if (effect == OpenEffect.INSTANCE) {
                    (first as Function1<Any?, Any?>).invoke(second as String?)
                }
                Unit
            }
            7 -> {
                handleCompletion(o as Throwable?)
                Unit
            }
            8 -> {
                handleText(o as String)
                Unit
            }
            9 -> {
                fillList(o as ListScope)
                Unit
            }
            // Returns a FavoriteState copy built with false, the type from second and the engine's
            // current FeedbackList value.
            10 -> {
                val state = o as FavoriteState
                val value = (first as CityQueryEngine).value as FeedbackList?
                FavoriteState.copyWith(state, false, second as FacilityType?, value, 1)
            }
            11 -> {
                fillList(o as ListScope)
                Unit
            }
            12 -> {
                handleCompletion(o as Throwable?)
                Unit
            }
            13 -> {
                fillList(o as ListScope)
                Unit
            }
            14 -> {
                handleText(o as String)
                Unit
            }
            15 -> {
                o as Boolean
                val selected = second as MutableValueState
                // The Boolean argument is cast but unused, and the toggle depends only on
                // membership. Both branches write a new list, so [A] with A yields [] and [] with
                // A yields [A].
                val set = CollectionUtils.toMutableSet(selected.value as List<*>?)
                val map = first as FacilityTypeMap?
                // Toggles the type: adds it when missing, removes it otherwise.
                if (set.add(map)) {
                    selected.value = CollectionUtils.toList(set)
                } else {
                    set.remove(map)
                    selected.value = CollectionUtils.toList(set)
                }
                Unit
            }
            16 -> {
                val state = o as FilterState
                // Returns FilterState.copyWith carrying the list in first and the list in second.
                FilterState.copyWith(state, null, first as List<*>?, null, null, false, second as List<*>?, null, false, null, null, 31997)
            }
            17 -> {
                handleText(o as String)
                Unit
            }
            // The sort event is sent before the paged items refresh, so the refresh runs after the
            // view model has received the new parameter.
            18 -> {
                val parameter = o as SortParameter
                (first as SearchScreenViewModel).onEvent(SortAction(parameter))
                (second as PagedItems).refresh()
                Unit
            }
            // Builds a new SearchState whose query carries the category's id and type and the
            // string in second.
            19 -> {
                val state = o as SearchState
                val query = state.query
                val category = first as SearchCategory
                val categoryId = category.categoryId
                val type = category.type
                SearchState.copyWith(
                    state,
                    FacilityQuery.copyWith(query, null, categoryId, null, second as String?, null, type, null, null, null, null, 1973), null,
                    null, 126
                )
            }
            20 -> {
                handleCompletion(o as Throwable?)
                Unit
            }
            // Applies the kind-19 query replacement to ServicesState, through its own copyWith.
            21 -> {
                val state = o as ServicesState
                val query = state.query
                val category = first as ServiceCategory
                val categoryId = category.categoryId
                val type = category.type
                ServicesState.copyWith(
                    state,
                    FacilityQuery.copyWith(query, null, categoryId, null, second as String?, null, type, null, null, null, null, 1973), null,
                    null, null, null, 254
                )
            }
            22 -> {
                handleCompletion(o as Throwable?)
                Unit
            }
            23 -> {
                handleCompletion(o as Throwable?)
                Unit
            }
            else -> {
                // Kinds 3, 6 and any other unlisted value end here and, through handleCompletion's
                // fallback, deliver second to the ResumeTarget in first.
                handleCompletion(o as Throwable?)
                Unit
            }
        }
    }
}
