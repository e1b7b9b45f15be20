/*
 * Gathers many small screen pieces behind one two-argument function whose behaviour is picked by
 * kind. Kind 0 is a grid measure step that turns a Density and Constraints into column sizes and
 * start positions. Every other kind treats its arguments as a Composer and changed flags and emits
 * UI through content. Each kind casts the captured first, second and third differently, and the
 * composable kinds either forward them to shared widgets or build Box, Column or Row nodes by hand
 * with the composer.
 */
package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.list.ListState
import appbar.AppBars
import callbacks.CallbackLambda
import cityfield.CityFieldSlots
import citystate.CityState
import clicks.ClickLambda
import com.elvemex.halal.bottom_event_feature.bottim_events.city_selector.CitySelectViewModel
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.mobile.R
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import com.elvemex.halala.auth_screen.AuthScreenViewModel
import core.OutlinedIcons
import drawing.DrawLambda
import facilitycard.FacilityCardState
import facilitysearch.SearchScreenState
import inputs.InputFields
import kotlin.jvm.internal.k_2
import layoutsupport.LayoutSupport
import modellambdas.ModelLambda
import providers.ContentColors
import providers.PaddedContentLambda
import services.ServicesLambda
import shapes.AppShapes
import shared.FilledIcons
import shared.QueryLambda
import textinput.InputManager
import textinput.InputState
import textinput.TextInputs
import toolbar.Toolbars
import widgets.DialogPaddings
import widgets.IconViews

/**
 * first, second and third carry no types of their own; the branch chosen by kind casts them, so a
 * value of the wrong type fails with a cast exception only when that branch runs.
 */
class ScreenContentComposable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Takes the state before the padding and stores them as second and first, which is the order
     * in which kinds 1 and 3 read a state, a padding and a function.
     */
    constructor(second: MutableState<*>, first: PaddingValues, third: Function<*>, kind: Int) :
        this(first, second, third, kind)

    /**
     * Kind 0 returns GridSlots; every other kind reads p1 as the Composer and p2 as a Number
     * holding the changed flags, runs content and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // column sizes and positions of a vertical grid
                val density = p1 as Density
                val constraints = p2 as Constraints
                // Columns cannot be sized from an unbounded width, so an infinite maxWidth is
                // rejected before any padding or cell math.
                if (constraints.maxWidth == Constraints.Infinity) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val contentPadding = first as PaddingValues
                // The direction is fixed to Ltr, so both padding lookups and arrange see
                // left-to-right whatever the surrounding layout direction is.
                val layoutDirection = LayoutDirection.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection)
                val horizontalPadding =
                    androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection) + startPadding
                // gridWidth is maxWidth less horizontalPadding in whole pixels; e.g. maxWidth 1080
                // with horizontalPadding 32 dp at density 2 gives 1080 − 64 = 1016.
                val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
                val cells = second as GridCells
                val horizontalArrangement = third as Arrangement.Horizontal
                // The cell policy receives the grid width and the arrangement spacing rounded to
                // pixels, so a policy such as MinSizeGridCells decides the column count here.
                val sizes = with(cells) { density.calculateCrossAxisCellSizes(
                    gridWidth,
                    with(density) { horizontalArrangement.spacing.roundToPx() }
                ) }.toIntArray()
                // positions starts as zeros with one slot per size, and arrange fills it in place
                // with each column's start within gridWidth.
                val positions = IntArray(sizes.size)
                with(horizontalArrangement) {
                    density.arrange(gridWidth, sizes, layoutDirection, positions)
                }
                return GridSlots(sizes, positions)
            }
            else -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Each branch first checks whether the runtime allows skipping, then casts first, second and
     * third to its own types and emits UI; kinds 2, 3, 5 and 7 build a layout node directly with
     * the composer.
     */
    fun content(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // When the masked changed flags equal 2 and composer.skipping is true, the branch
                // jumps to the group's end and keeps what it emitted last time.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // second is read during composition, so a new color recomposes this group; the
                // color goes to ContentColors.local, and PaddedContentLambda holds first and third
                // and is wrapped with composableLambda.
                k_2.f(
                    ContentColors.local.provides((second as State<*>).value as Color),
                    composableLambda(
                        composer,
                        -1699085201,
                        true,
                        PaddedContentLambda(first as PaddingValues, third as Function3<*, *, *, *>, 1)
                    ),
                    composer,
                    48
                )
            }

            2 -> {
                // Kinds 2 and 3 mask the flags with 3 rather than 0xb before making the same
                // comparison with 2.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val columnScope = first as ColumnScope
                val paddedModifier = Modifier.padding(DialogPaddings.title)
                // second acts only as a flag: a non-null function centers the title across the
                // column and null keeps it at the start; it is not called here.
                val alignment =
                    if ((second as Function2<*, *, *>?) != null) Alignment.CenterHorizontally else Alignment.Start
                val boxModifier = with(columnScope) { paddedModifier.align(alignment) }
                val title = third as Function2<Any?, Any?, Any?>
                // inlined Box layout
                composer.startReplaceableGroup(733328855)
                // Passing false keeps the box's minimum size from being forced on the title, in
                // contrast to kind 3.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(boxModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A node is created only while inserting; on later passes the existing node is
                // reused, which is why the measure policy and locals below are set on every pass.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written when inserting, or when AppBars.areEqual
                // reports that the remembered value differs from it, so an unchanged hash is not
                // written again.
                if (composer.inserting || !AppBars.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    LayoutSupport.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                LayoutSupport.startContent(composer, skippableUpdate, composer, 0, 2058660585)
                // title runs between startContent and the closing calls, so what it emits becomes
                // the box's content; endNode then closes the node, and the last two
                // endReplaceableGroup calls close the two groups opened before it, innermost
                // first.
                title.invoke(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // layoutId tags this box as "Container", so a parent measure policy can find it
                // among its measurables by that id.
                val containerModifier = Modifier.layoutId("Container")
                // labelSize is read from second during composition, so a change in it recomposes
                // this branch and builds a new DrawLambda with the new size and padding.
                val labelSize = (second as MutableState<*>).value as Size
                val padding = first as PaddingValues
                val boxModifier = androidx.compose.ui.draw.a_2.f(containerModifier, DrawLambda(labelSize, padding, 5))
                val container = third as Function2<Any?, Any?, Any?>
                // inlined Box layout that passes its minimum constraints on
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, true, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(boxModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !AppBars.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    LayoutSupport.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                LayoutSupport.startContent(composer, skippableUpdate, composer, 0, 2058660585)
                container.invoke(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // All logic lives in TextInputs.decoration; this branch only skips or forwards the
                // input state, the manager and the inner function.
                TextInputs.decoration(
                    first as InputState,
                    second as InputManager,
                    third as Function2<*, *, *>,
                    composer,
                    72
                )
            }

            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val onBack = first as Function0<*>
                val cityState = second as State<*>
                val model = third as CitySelectViewModel
                // inlined Column layout
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(Modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !AppBars.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    LayoutSupport.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                LayoutSupport.startContent(composer, skippableUpdate, composer, 0, 2058660585)
                val title = stringResource(R.string.city_select, composer)
                composer.startReplaceableGroup(-1368033245)
                // composer.changed compares onBack with the value stored on the last pass, so the
                // CallbackLambda is rebuilt only on first composition, when the slot holds
                // Composer.Empty, or for a new onBack; otherwise the toolbar gets the same
                // remembered instance.
                val backChanged = composer.changed(onBack)
                var backCallback = composer.rememberedValue()
                if (backChanged || backCallback === Composer.Empty) {
                    backCallback = CallbackLambda(11, onBack)
                    composer.updateRememberedValue(backCallback)
                }
                val onBackClick = backCallback as Function0<*>
                composer.endReplaceableGroup()
                Toolbars.Toolbar(title, false, onBackClick, composer, 0, 2)
                val fieldModifier = androidx.compose.foundation.layout.d_2.a.padding(horizontal = 16.dp)
                // selectedCity is read from the city state during composition, so a new CityState
                // value recomposes this column with the new field text.
                val selectedCity = (cityState.value as CityState).selectedCity
                val hint = stringResource(R.string.select_city_tip, composer)
                // The view model enters the field only through ModelLambda, which is built anew on
                // every pass, unlike the remembered back callback.
                InputFields.InputField(
                    fieldModifier, false, null, selectedCity, CityFieldSlots.defaultSlot, null, hint, null, false, 1,
                    null, null, false, ModelLambda(22, model), null, composer, 805330950, 0, 23974
                )
                // Unlike the Box and Row kinds, this branch closes its column through
                // LayoutSupport.endContent rather than through explicit endNode and
                // endReplaceableGroup calls.
                LayoutSupport.endContent(composer, false, true, false, false)
            }

            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The card state is read during composition, so a change of isFavorite recomposes
                // the icon and swaps between the filled and outlined marked image.
                val cardState = first as State<*>
                // The click handler gets the view model, the facility and the same card state, and
                // it is built anew on each pass.
                IconViews.Icon(
                    if ((cardState.value as FacilityCardState).isFavorite) FilledIcons.marked() else OutlinedIcons.marked(),
                    null,
                    androidx.compose.foundation.a_2.j(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.d_2.i(Modifier, 22.dp),
                            AppShapes.iconShape
                        ),
                        ClickLambda(second as FacilityCardScreenViewModel, third as Facility, cardState, 8)
                    ),
                    0L,
                    composer,
                    48,
                    8
                )
            }

            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The row modifier starts from the caller's modifier in first, and because the Dp
                // is read from second during composition, a new value rebuilds the modifier.
                val rowModifier = androidx.compose.foundation.layout.d_2.d(
                    (first as Modifier).then(androidx.compose.foundation.layout.d_2.a),
                    (second as State<*>).value as Dp
                )
                val rowContent = third as Function2<Any?, Any?, Any?>
                // inlined Row layout
                composer.startReplaceableGroup(693286680)
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(rowModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !AppBars.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    LayoutSupport.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                LayoutSupport.startContent(composer, skippableUpdate, composer, 0, 2058660585)
                rowContent.invoke(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val screenState = third as State<*>
                val query = (screenState.value as SearchScreenState).filter.query
                // A null query shows as an empty string, so the search bar always gets text.
                val text = query ?: ""
                composer.startReplaceableGroup(687174504)
                val onBack = first as Function0<*>
                val backChanged = composer.changed(onBack)
                var backCallback = composer.rememberedValue()
                // As in kind 5, the back wrapper is rebuilt only on first composition or for a new
                // onBack.
                if (backChanged || backCallback === Composer.Empty) {
                    backCallback = CallbackLambda(20, onBack)
                    composer.updateRememberedValue(backCallback)
                }
                val onBackClick = backCallback as Function0<*>
                composer.endReplaceableGroup()
                val type = (screenState.value as SearchScreenState).filter.type
                composer.startReplaceableGroup(687174602)
                val onQuery = second as Function2<*, *, *>
                val queryChanged = composer.changed(onQuery)
                var queryCallback = composer.rememberedValue()
                // The query wrapper is likewise rebuilt only for a new onQuery, so the app bar
                // keeps one stable callback between recompositions.
                if (queryChanged || queryCallback === Composer.Empty) {
                    queryCallback = QueryLambda(onQuery, 2)
                    composer.updateRememberedValue(queryCallback)
                }
                val onQueryChange = queryCallback as Function2<*, *, *>
                composer.endReplaceableGroup()
                // The fifth argument is null here, while kind 9 fills the same slot with a
                // ServicesLambda.
                AppBars.SearchAppBar(text, onBackClick, type, onQueryChange, null, composer, 0, 16)
            }

            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val onBack = first as Function0<*>
                // The type is fixed to FacilityType.SERVICE and the text to an empty string, so
                // nothing in this branch depends on a screen state.
                val type = FacilityType.SERVICE
                composer.startReplaceableGroup(-983290240)
                val onQuery = second as Function2<*, *, *>
                val queryChanged = composer.changed(onQuery)
                var queryCallback = composer.rememberedValue()
                if (queryChanged || queryCallback === Composer.Empty) {
                    queryCallback = QueryLambda(onQuery, 3)
                    composer.updateRememberedValue(queryCallback)
                }
                val onQueryChange = queryCallback as Function2<*, *, *>
                composer.endReplaceableGroup()
                // onBack is passed as it is, unlike kind 8, which wraps and remembers it;
                // ServicesLambda carries the services view model into the bar.
                AppBars.SearchAppBar(
                    "",
                    onBack,
                    type,
                    onQueryChange,
                    ServicesLambda(third as ServicesScreenViewModel, 0),
                    composer,
                    390,
                    0
                )
            }

            else -> {
                // The else branch serves every kind not matched above, including any value above
                // 9.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A ClickLambda holding the list state, the callback and the auth view model is
                // built anew on each pass and fills the slot that kind 5 fills with its remembered
                // back callback.
                Toolbars.Toolbar(
                    stringResource(R.string.auth_step_head, composer),
                    false,
                    ClickLambda(first as ListState, second as Function0<*>, third as AuthScreenViewModel, 19),
                    composer,
                    0,
                    2
                )
            }
        }
    }
}
