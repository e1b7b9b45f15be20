/*
 * Packs many unrelated one-argument callbacks into one Function1. invoke switches on kind, casts
 * captured to the type that branch expects and casts p1 the same way, so pairing a kind with the
 * wrong captured value or argument fails with ClassCastException. The error branches (2, 14, 17,
 * 18, 19) pass the Throwable to handleError, which switches on kind again. Kind 28 and every
 * unlisted kind, including 0, reach updateMapState. Reducer branches return a copied state,
 * predicate branches return a Boolean, and the rest return Unit.
 */
package app.lambdas

import app.binding.Bindings
import app.binding.ViewBinder
import app.binding.ViewTarget
import app.callbacks.Event
import app.callbacks.HintDirection
import app.callbacks.ResultCallback
import location.CityHolder
import app.cityselect.ScreenState
import app.cityselect.SetKeyword
import app.compose.functions.NodeKey
import app.compose.functions.Recorder
import app.compose.functions.SlotHandle
import app.compose.lambdas.ConstraintLambda
import app.compose.lambdas.DisposeLambda
import app.constraints.ConstraintBuilder
import app.constraints.ConstraintRef
import app.constraints.ConstraintScope
import app.coroutines.PendingContinuation
import app.errors.Failures
import app.flow.Emitter
import app.frames.GraphicsParams
import app.fs.Loader
import app.geo.LatLng
import app.graphics.DrawContext
import app.graphics.DrawScopeImpl
import app.graphics.MeasureRequest
import app.handles.Handle
import app.holders.Holder
import app.input.InputEvent
import app.input.InputHandler
import app.items.Item
import app.keys.Group
import app.keys.ListOps
import app.loading.ErrorResult
import app.loading.FailureState
import app.node.LayoutNode
import app.node.NodeScope
import app.node.NodeSnapshot
import app.node.Nodes
import app.node.SnapshotKey
import app.platform.FirstFlag
import app.platform.Owner
import app.platform.OwnerView
import app.reactive.ObserverLambda
import app.runtime.Counter2
import app.runtime.EffectScope
import app.signals.Notifier
import app.text.Fetcher
import app.text.Request
import app.ui.PointerChange
import com.elvemex.halal.bottom_event_feature.bottim_events.city_selector.CitySelectViewModel
import com.elvemex.halal.halal_component.halal_api.internal.Prayers
import com.elvemex.halal.halal_component.shared_model.network.CitySuggestResponse
import com.elvemex.halal.map_screen.MapScreenViewModel
import defaults.Dispatcher
import favorite_screen.SearchHolder
import favorite_screen.SearchState
import java.io.IOException
import kotlin.jvm.internal.Lambda
import main_screen.MainScreenState
import map.screen.ConstraintBlock
import map.screen.ConstraintBlocks
import map.screen.MapScreenState
import map.screen.PanelMode
import map.screen.RelativeConstraintBlock
import map.screen.SelectType
import map.screen.SheetClear

/**
 * Several one-argument lambda bodies in one class; [kind] selects the body and
 * [captured] holds the value the body closes over.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The state is never changed in place; each path returns a copy. Kind 28 stores captured as
     * the facility response. Every other kind reaching here reads captured as a SheetClear: reset
     * true sets selectType to null, and reset false copies currentLocation into it.
     */
    fun updateMapState(state: MapScreenState): MapScreenState {
        return when (kind) {
            28 -> state.copy(
                facilityResponse = captured as CitySuggestResponse,
            )
            else -> state.copy(
                selectType = if ((captured as SheetClear).reset) null else state.currentLocation,
            )
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
    // The handler is updated before its callback runs, so the callback receives the same event
    // after the handler has taken it in.
    1 -> {
                (captured as InputHandler).update(p1 as InputEvent)
                // The as-cast above smart-casts captured for this line. A null callback means only
                // the update happens.
                captured.callback?.invoke(p1)
                return Unit
            }
    2 -> {
                handleError(p1 as Throwable?)
                return Unit
            }
    // This is a predicate over slot entries: it returns true and disposes the holder when the key
    // is not among the first activeCount slots. With slots [a, b, c] and activeCount 2, key c
    // gives index 2, which is not below 2, so it is disposed and true is returned. A key that is
    // absent gives index -1 with the same result. For duplicate keys, indexOf uses the first
    // position.
    3 -> {
                val entry = p1 as Map.Entry<*, *>
                val holder = entry.value as SlotHandle
                captured as Recorder
                val index = captured.slots.indexOf(entry.key)
                val keep = index >= 0 && index < captured.activeCount
                if (!keep) {
                    holder.dispose()
                }
                return !keep
            }
    // An invalid scope makes this a no-op. When the snapshot is dirty, dispatch runs before the
    // items are read, so the loop reads the snapshot that dispatch has left.
    4 -> {
                val scope = p1 as NodeScope
                if (scope.isValid()) {
                    if (scope.snapshot().dirty) {
                        scope.dispatch()
                    }
                    captured as NodeSnapshot
                    for ((key, delta) in scope.snapshot().items) {
                        NodeSnapshot.apply(captured, key as NodeKey, delta as Int, scope.root())
                    }
                    // The walk starts at the parent of the scope's root and stops before
                    // captured.root.root(), which gets no reapplied counts. Every node on the way
                    // must have a parent, or the !! throws NullPointerException.
                    var node = scope.root().parent!!
                    while (node != captured.root.root()) {
                        for ((key, _) in captured.children(node)) {
                            NodeSnapshot.apply(captured, key as NodeKey, captured.count(node, key), node)
                        }
                        node = node.parent!!
                    }
                }
                return Unit
            }
    // Always reports true once the item is dispatched.
    5 -> {
                captured as Dispatcher
                captured.dispatch(p1 as Item)
                return true
            }
    // An attached node is measured under its owner's snapshot observer, through an ObserverLambda
    // of kind 14 that carries the request, and then dirty is cleared. A detached node is only
    // marked dirty and is not measured here.
    6 -> {
                val request = p1 as MeasureRequest
                captured as LayoutNode
                if (captured.layoutNode.isAttached()) {
                    val snapshotObserver = (Nodes.owner(captured.layoutNode) as OwnerView).snapshotObserver
                    LayoutNode.sharedScope
                    snapshotObserver.observe(captured, SnapshotKey.measure, ObserverLambda(captured, 14, request))
                    captured.dirty = false
                } else {
                    captured.dirty = true
                }
                return Unit
            }
    // The effect scope argument is only cast, never used. The result is a DisposeLambda of kind 7
    // over the same owner.
    7 -> {
                p1 as EffectScope
                captured as Owner
                return DisposeLambda(7, captured)
            }
    // compareAndSet succeeds only while the shared flag is false, so across all kind-8 instances
    // Unit is sent once until the flag is set back to false.
    8 -> {
                if (FirstFlag.flag.compareAndSet(false, true)) {
                    captured as Notifier
                    captured.send(Unit)
                }
                return Unit
            }
    9 -> {
                Bindings.bind(p1 as ViewBinder, (captured as ViewTarget).value)
                return Unit
            }
    // Rebuilds the request with its first field set to null, keeps key, count, offset and extra,
    // and returns the value of the fetch result.
    10 -> {
                p1 as Request
                captured as Fetcher
                val request = captured.fetch(
                    Request(null, p1.key, p1.count, p1.offset, p1.extra),
                )
                return request.value
            }
    // Returns no value: if Failures.fail returns normally, the branch ends by throwing
    // NullPointerException.
    11 -> {
                Failures.fail(p1)
                throw NullPointerException()
            }
    12 -> {
                (captured as androidx.compose.ui.node.a_2).U(p1 as PointerChange)
                return Unit
            }
    // NaN means "not set". Each property is applied only when it is set, so a value of all NaN
    // leaves the draw scope untouched.
    13 -> {
                p1 as DrawContext
                captured as GraphicsParams
                // If either offset coordinate is set, the missing one defaults to 0.5f. For
                // example, offsetX 0.2 with offsetY NaN gives (0.2, 0.5).
                if (!captured.offsetX.isNaN() || !captured.offsetY.isNaN()) {
                    val x = if (!captured.offsetX.isNaN()) captured.offsetX else 0.5f
                    val y = if (!captured.offsetY.isNaN()) captured.offsetY else 0.5f
                    // The DrawScopeImpl cast happens only inside a branch whose property is set. A
                    // DrawContext of another type therefore passes only when every property is
                    // NaN.
                    p1 as DrawScopeImpl
                    p1.offset(androidx.compose.ui.graphics.a_2.i(x, y))
                }
                if (!captured.rotation.isNaN()) {
                    p1 as DrawScopeImpl
                    p1.rotation(captured.rotation)
                }
                if (!captured.scaleX.isNaN()) {
                    p1 as DrawScopeImpl
                    p1.scaleX(captured.scaleX)
                }
                if (!captured.scaleY.isNaN()) {
                    p1 as DrawScopeImpl
                    p1.scaleY(captured.scaleY)
                }
                if (!captured.translationX.isNaN()) {
                    p1 as DrawScopeImpl
                    p1.translationX(captured.translationX)
                }
                if (!captured.translationY.isNaN()) {
                    p1 as DrawScopeImpl
                    p1.translationY(captured.translationY)
                }
                if (!captured.shadowElevation.isNaN()) {
                    p1 as DrawScopeImpl
                    p1.shadowElevation(captured.shadowElevation)
                }
                // The two pivot scales are applied together, and a missing one defaults to 1f. For
                // example, pivotScaleX NaN with pivotScaleY 2 gives (1, 2).
                if (!captured.pivotScaleX.isNaN() || !captured.pivotScaleY.isNaN()) {
                    val sx = if (!captured.pivotScaleX.isNaN()) captured.pivotScaleX else 1f
                    p1 as DrawScopeImpl
                    p1.pivotScaleX(sx)
                    p1.pivotScaleY(if (!captured.pivotScaleY.isNaN()) captured.pivotScaleY else 1f)
                }
                if (!captured.alpha.isNaN()) {
                    p1 as DrawScopeImpl
                    p1.alpha(captured.alpha)
                }
                return Unit
            }
    14 -> {
                handleError(p1 as Throwable?)
                return Unit
            }
    // Returns true only when p1 is in none of the current list, the items of every group in the
    // map, or the previous list. With current [a], a group holding [b] and previous [c], "d" gives
    // true and "b" gives false. The combined lists are rebuilt on every call.
    15 -> {
                p1 as String
                captured as ListOps
                val others = ArrayList<Any?>()
                for (group in captured.map.value.values) {
                    others.addAll((group as Group).items)
                }
                val excluded = others + captured.previous
                return !(captured.current.value + excluded).contains(p1)
            }
    // Uses identity (===), not equals, so the name must be the same instance as the captured
    // HintDirection.
    16 -> {
                p1 as Event
                captured as HintDirection
                return p1.name === captured
            }
    // Kinds 17, 18 and 19 differ only in the handleError branch that they reach.
    17 -> {
        handleError(p1 as Throwable?)
        return Unit
            }
    18 -> {
        handleError(p1 as Throwable?)
        return Unit
            }
    19 -> {
        handleError(p1 as Throwable?)
        return Unit
            }
    // Any IOException sets closed on the loader. The exception itself is neither inspected nor
    // rethrown here.
    20 -> {
                p1 as IOException
                captured as Loader
                captured.closed = true
                return Unit
            }
    21 -> {
                return (p1 as ScreenState).copy(cities = captured as CityHolder)
            }
    22 -> {
                p1 as String
                (captured as CitySelectViewModel).sendEvent(SetKeyword(p1))
                return Unit
            }
    // Acts as a toggle for the value 1 and a plain setter for any other value. With get() 1 and p1
    // 1 the result is 0; with get() 0 and p1 1 it is 1; with p1 3 it is 3.
    23 -> {
                p1 as Int
                captured as Counter2
                if (p1 == 1 && captured.get() == 1) {
                    captured.set(0)
                } else {
                    captured.set(p1)
                }
                return Unit
            }
    24 -> {
                return (p1 as SearchState).copy(holder = (captured as SearchHolder).value)
            }
    25 -> {
                return (p1 as MainScreenState).copy(prayers = captured as Prayers)
            }
    // Lays out the panel by PanelMode ordinal. Ordinals 0, 1 and 2 each constrain the same set of
    // named references, and any other ordinal adds nothing. References are created fresh from
    // their string ids on each call, so the ids must match the ones the layout uses.
    26 -> {
                p1 as ConstraintScope
                val backgroundRef = ConstraintRef("background")
                val imageRef = ConstraintRef("image")
                val NameRef = ConstraintRef("name")
                val addressRef = ConstraintRef("address")
                val ratingStarsRef = ConstraintRef("rating_stars")
                val centerRef = ConstraintRef("center")
                val certificateRef = ConstraintRef("certificate")
                val dragHandleRef = ConstraintRef("drag_handle")
                val closeButtonRef = ConstraintRef("close")
                val tasks = p1.tasks
                // Builders created by name are applied directly and their tasks collected here.
                when ((captured as PanelMode).ordinal) {
                    0 -> {
                        // In mode 0 the drag handle uses the bottom preset, and the background and
                        // the image are positioned from it. The image's lambda also receives the
                        // center and background references.
                        p1.constrain(centerRef, ConstraintBlocks.constrainHorizontal)
                        p1.constrain(dragHandleRef, ConstraintBlocks.constrainBottom)
                        p1.constrain(backgroundRef, ConstraintBlock(dragHandleRef, 20))
                        val overlay = ConstraintBuilder("background_overlay")
                        ConstraintBlock(dragHandleRef, 21).invoke(overlay)
                        tasks.addAll(overlay.tasks)
                        p1.constrain(imageRef, ConstraintLambda(dragHandleRef, centerRef, backgroundRef, 28))
                        val imageInside = ConstraintBuilder("image_inside")
                        ConstraintBlock(imageRef, 22).invoke(imageInside)
                        tasks.addAll(imageInside.tasks)
                        p1.constrain(NameRef, RelativeConstraintBlock(backgroundRef, closeButtonRef, 2))
                        p1.constrain(closeButtonRef, ConstraintBlock(backgroundRef, 23))
                        p1.constrain(addressRef, ConstraintBlock(NameRef, 24))
                        p1.constrain(ratingStarsRef, ConstraintBlock(addressRef, 0))
                        p1.constrain(certificateRef, ConstraintBlock(imageRef, 1))
                        val facilityDesc = ConstraintBuilder("facility_desc")
                        ConstraintBlock(ratingStarsRef, 2).invoke(facilityDesc)
                        tasks.addAll(facilityDesc.tasks)
                        val expressButtons = ConstraintBuilder("expressButtons")
                        ConstraintBlock(ratingStarsRef, 3).invoke(expressButtons)
                        tasks.addAll(expressButtons.tasks)
                    }
                    1 -> {
                        p1.constrain(closeButtonRef, ConstraintBlock(backgroundRef, 4))
                        // Mode 1 moves the drag handle to the top preset and the background to the
                        // start/end preset. The background overlay is built from imageRef, not
                        // from dragHandleRef as in mode 0.
                        p1.constrain(dragHandleRef, ConstraintBlocks.constrainTop)
                        p1.constrain(backgroundRef, ConstraintBlocks.constrainStartEnd)
                        val overlay = ConstraintBuilder("background_overlay")
                        ConstraintBlock(imageRef, 5).invoke(overlay)
                        tasks.addAll(overlay.tasks)
                        p1.constrain(imageRef, ConstraintBlock(dragHandleRef, 6))
                        val imageInside = ConstraintBuilder("image_inside")
                        ConstraintBlock(imageRef, 7).invoke(imageInside)
                        tasks.addAll(imageInside.tasks)
                        p1.constrain(NameRef, RelativeConstraintBlock(imageRef, certificateRef, 0))
                        p1.constrain(certificateRef, ConstraintBlock(imageRef, 8))
                        p1.constrain(addressRef, ConstraintBlock(NameRef, 9))
                        p1.constrain(ratingStarsRef, ConstraintBlock(addressRef, 10))
                        val expressButtons = ConstraintBuilder("expressButtons")
                        ConstraintBlock(ratingStarsRef, 11).invoke(expressButtons)
                        tasks.addAll(expressButtons.tasks)
                        val facilityDesc = ConstraintBuilder("facility_desc")
                        ConstraintBlock(ratingStarsRef, 12).invoke(facilityDesc)
                        tasks.addAll(facilityDesc.tasks)
                    }
                    2 -> {
                        p1.constrain(closeButtonRef, ConstraintBlock(backgroundRef, 13))
                        // Mode 2 uses preset blocks for the drag handle, overlay, background and
                        // image, so only the remaining references take per-call blocks.
                        p1.constrain(dragHandleRef, ConstraintBlocks.constrainDragHandle)
                        val overlay = ConstraintBuilder("background_overlay")
                        ConstraintBlocks.constrainOverlay.invoke(overlay)
                        tasks.addAll(overlay.tasks)
                        p1.constrain(backgroundRef, ConstraintBlocks.constrainBackground)
                        p1.constrain(imageRef, ConstraintBlocks.constrainImage)
                        val imageInside = ConstraintBuilder("image_inside")
                        ConstraintBlock(imageRef, 14).invoke(imageInside)
                        tasks.addAll(imageInside.tasks)
                        p1.constrain(NameRef, RelativeConstraintBlock(imageRef, certificateRef, 1))
                        p1.constrain(certificateRef, ConstraintBlock(imageRef, 15))
                        p1.constrain(addressRef, ConstraintBlock(NameRef, 16))
                        // Unlike modes 0 and 1, the rating stars here take their block from
                        // NameRef instead of addressRef.
                        p1.constrain(ratingStarsRef, ConstraintBlock(NameRef, 17))
                        val expressButtons = ConstraintBuilder("expressButtons")
                        ConstraintBlock(ratingStarsRef, 18).invoke(expressButtons)
                        tasks.addAll(expressButtons.tasks)
                        val facilityDesc = ConstraintBuilder("facility_desc")
                        ConstraintBlock(ratingStarsRef, 19).invoke(facilityDesc)
                        tasks.addAll(facilityDesc.tasks)
                    }
                }
                return Unit
            }
    // The facility type comes from the view model's state when the callback fires, not when the
    // lambda was created.
    27 -> {
                p1 as LatLng
                (captured as MapScreenViewModel).send(
                    SelectType(p1.lat, p1.lng, captured.state.value.facilityType),
                )
                return Unit
            }
    // updateMapState switches on kind again, so this branch and the else branch end up in
    // different cases there.
    28 -> {
                return updateMapState(p1 as MapScreenState)
            }
    else -> {
                return updateMapState(p1 as MapScreenState)
            }
        }
    }

    /**
     * Called only from invoke, with the kind deciding how the Throwable is used. Kind 2 cancels
     * any pending continuation with the error and then clears it, so a second call finds null and
     * does nothing. Kind 14 emits an ErrorResult only for a non-null error, but closes an
     * initialized state value in both cases. Kinds 17 and 18 ignore the error and pass null on.
     * Kind 19, and any other kind that gets here, resumes the continuation with success, dropping
     * the error.
     */
    fun handleError(error: Throwable?) {
        when (kind) {
    2 -> {
                captured as Handle
                captured.continuation?.cancel(error)
                captured.continuation = null
            }
    14 -> {
                captured as FailureState
                if (error != null) {
                    captured.flow.emit(ErrorResult(error))
                }
                if (captured.state.isInitialized()) {
                    captured.state.value.close()
                }
            }
    17 -> {
                ((captured as Holder).emitter as Emitter).emit(null)
            }
    18 -> {
                (captured as ResultCallback).invoke(null)
            }
    else -> {
                (captured as PendingContinuation<Unit>).resumeWith(Result.success(Unit))
            }
        }
    }
}
