/*
 * Holds several Compose lambda bodies behind one three-argument invoke, which picks a body by the
 * integer kind and gives it the single captured value. invoke sends kinds 0, 1 and 3 to
 * measureLayout, kinds 2, 4 and 5 to composeModifier, and kinds 8 and 9 to logoBoxContent. It runs
 * kinds 6, 7, 10 and 11 inline as composable content, and for any other kind it returns a new
 * flow-collecting lambda. Kind 4 builds a kind-3 instance around a remembered TextFieldSize, so
 * that measure step reads the minimum size the modifier keeps current. Every remember step
 * compares the composer's slot against Composers.EMPTY by identity to detect a slot that has never
 * been written.
 */
package app.compose.lambdas

import android.content.Context
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.layout.LayoutKt
import app.viewmodel.BaseViewModel
import com.elvemex.halal.halal_component.shared_model.network.BankDto
import com.elvemex.halal.halal_component.shared_model.network.FinanceItem
import com.elvemex.halal.search_screen.SearchScreenViewModel
import common.IconVectors
import common.Ranges
import composables.Composables
import coroutines.Dispatchers
import data.ScreenData
import decode.ImageDecoderFactory
import flow.FlowCollector
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import font.FontWeight
import foundation.Arrangement
import foundation.BoxKt
import foundation.FocusedBoundsObserverModifier
import foundation.PaddingValues
import foundation.RowScope
import functions.SuspendFunction
import image.AsyncImages
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import layout.ContentScales
import layout.Measurable
import layout.MeasureResult
import layout.MeasureScope
import lazy.LazyItemScope
import list.ListContentLambda
import magnifier.MagnifierCenterLambda
import magnifier.MagnifierModifierLambda
import mapping.MappingLambda
import material.ColorScheme
import material.ColorSchemeLocals
import material.Icons
import material.Texts
import material.Typography
import material.TypographyLocals
import modifiers.ComposedModifiers
import node.ComposeUiNodes
import outlines.ComposeOutlines
import platform.AndroidCompositionLocals
import platform.CompositionLocals
import platform.InspectableValues
import request.ImageRequestBuilder
import runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.SkippableUpdater
import runtime.State
import runtime.StructuralEqualityPolicy
import search.SearchScreenState
import selection.MagnifierSizeLambda
import selection.SelectionMagnifier
import selection.TextFieldSelectionManager
import state.UiState
import suspending.SuspendTransform
import text.TextDelegates
import text.TextFieldSize
import textstyle.TextStyle
import transforms.TransformingCollectorLambda
import ui.Alignments
import ui.Modifier
import ui.ModifierRoot
import unit.Constraints
import unit.Density
import unit.IntSize
import unit.LayoutDirection

/**
 * Several three-argument lambda bodies in one class; [kind] selects the body that runs.
 */
class SearchScreenLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the modifier for kinds 2, 4 and 5, with 5 falling into the else branch; the trailing
     * int from invoke is not passed on. Each branch opens a replaceable group and closes it with
     * end(false) before returning. Every start must stay matched by an end, or the composer's
     * group nesting goes out of balance.
     */
    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        // rememberedValue returns this sentinel for a slot that has never been written, so
        // comparing against it by identity detects first composition.
        val empty = Composers.EMPTY
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            2 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1608161351)
                // Kind 2 captures the callback that the focused-bounds observer is built from.
                val onPositioned = captured as Function1<*, *>
                composerImpl.startReplaceableGroup(1157296644)
                // The observer is rebuilt only when the callback changed or the slot is new.
                // Otherwise the same modifier instance is returned, so recomposing with an
                // unchanged callback keeps the modifier.
                val changed = composerImpl.changed(onPositioned)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = FocusedBoundsObserverModifier(onPositioned)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val observer = remembered as FocusedBoundsObserverModifier
                composerImpl.end(false)
                return observer
            }
            4 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1582736677)
                // Kind 4 reads density, the font resolver and layout direction from composition
                // locals. A change in any of them is caught further down by comparing against the
                // values stored in the remembered TextFieldSize.
                val density = composerImpl.consume(CompositionLocals.LocalDensity) as Density
                val fontFamilyResolver = composerImpl.consume(CompositionLocals.LocalFontFamilyResolver) as FontFamilyResolver
                val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
                val style = captured as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // A non-short-circuit or makes both changed calls run every time, so each one
                // records its argument for the next comparison.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var rememberedStyle = composerImpl.rememberedValue()
                if (styleChanged || rememberedStyle === empty) {
                    // The style with defaults resolved for the current direction is recomputed
                    // only when the raw style or the direction changes.
                    rememberedStyle = RuntimeFunctions.resolveDefaults(style, layoutDirection)
                    composerImpl.updateRememberedValue(rememberedStyle)
                }
                composerImpl.end(false)
                val resolvedStyle = rememberedStyle as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // The typeface lookup depends on both the resolver and the resolved style, so a
                // change in either one reruns it.
                val resolverChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var rememberedTypeface = composerImpl.rememberedValue()
                if (resolverChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    // Span attributes that are missing fall back before the resolver is called:
                    // weight to FontWeight.NORMAL, font style to 0 and synthesis to 1.
                    val fontWeight = spanStyle.fontWeight ?: FontWeight.NORMAL
                    val fontStyle = spanStyle.fontStyle?.value ?: 0
                    val fontSynthesis = spanStyle.fontSynthesis?.value ?: 1
                    rememberedTypeface = (fontFamilyResolver as FontFamilyResolverImpl)
                        .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composerImpl.updateRememberedValue(rememberedTypeface)
                }
                composerImpl.end(false)
                // The resolver's result is kept as a State, and reading value further down gives
                // the typeface that is current at that point.
                val typefaceState = rememberedTypeface as State
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedSize = composerImpl.rememberedValue()
                // This slot has no change keys, so the object is created once. Later input changes
                // go through the comparison block below instead of replacing the object.
                if (rememberedSize === empty) {
                    val typeface = typefaceState.value
                    val newSize = TextFieldSize()
                    rememberedSize = newSize
                    newSize.layoutDirection = layoutDirection
                    newSize.density = density
                    newSize.fontFamilyResolver = fontFamilyResolver
                    newSize.resolvedStyle = style
                    newSize.typeface = typeface
                    // Fills every field that the update check below compares, then computes the
                    // first minimum size from the raw style, density and resolver.
                    newSize.minSize = TextDelegates.computeSizeForDefaultText(style, density, fontFamilyResolver)
                    composerImpl.updateRememberedValue(rememberedSize)
                }
                composerImpl.end(false)
                val size = rememberedSize as TextFieldSize
                val typeface = typefaceState.value
                // minSize is recomputed only when one of the five stored inputs differs. Layout
                // direction is compared by identity and the other four by equals.
                if (layoutDirection !== size.layoutDirection || density != size.density ||
                    fontFamilyResolver != size.fontFamilyResolver || resolvedStyle != size.resolvedStyle ||
                    typeface != size.typeface
                ) {
                    size.layoutDirection = layoutDirection
                    size.density = density
                    size.fontFamilyResolver = fontFamilyResolver
                    size.resolvedStyle = resolvedStyle
                    size.typeface = typeface
                    size.minSize = TextDelegates.computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver)
                }
                // The measure step is a kind-3 instance that shares this TextFieldSize object, so
                // at measure time it reads whatever minSize holds.
                val result = LayoutKt.layout(ModifierRoot.INSTANCE, SearchScreenLambda(3, size))
                composerImpl.end(false)
                return result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(CompositionLocals.LocalDensity) as Density
                composerImpl.startReplaceableGroup(-492369756)
                // Kind 5 keeps the magnifier size in a remembered mutable state that starts at
                // IntSize(0L). The size callback writes this state and the center lambda reads it.
                var rememberedState = composerImpl.rememberedValue()
                if (rememberedState === empty) {
                    rememberedState = RuntimeFunctions.mutableStateOf(IntSize(0L), StructuralEqualityPolicy.INSTANCE)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                composerImpl.end(false)
                val magnifierSize = rememberedState as MutableState
                val manager = captured as TextFieldSelectionManager
                // The center lambda is rebuilt on every composition from the captured selection
                // manager and the size state.
                val sourceCenter = MagnifierCenterLambda(manager, 6, magnifierSize)
                composerImpl.startReplaceableGroup(-753410549)
                // The size callback is rebuilt only when the state object or the density changes.
                val sizeChanged = composerImpl.changed(magnifierSize) or composerImpl.changed(density)
                var rememberedCallback = composerImpl.rememberedValue()
                if (sizeChanged || rememberedCallback === empty) {
                    rememberedCallback = MagnifierSizeLambda(density, magnifierSize, 1)
                    composerImpl.updateRememberedValue(rememberedCallback)
                }
                val onSizeChanged = rememberedCallback as Function1<*, *>
                composerImpl.end(false)
                val springSpec = SelectionMagnifier.springSpec
                val factory = MagnifierModifierLambda(sourceCenter, 2, onSizeChanged)
                // Wraps the magnifier factory with composed and no inspector info, so the factory
                // runs in the composition of each element it is applied to.
                val result = ComposedModifiers.composed(modifier, InspectableValues.NoInspectorInfo, factory)
                composerImpl.end(false)
                return result
            }
        }
    }

    /**
     * Draws a box of size 30 that holds an asynchronously loaded logo image. Kind 8 takes the logo
     * from a nullable FinanceItem, and any other kind (9) takes it from a BankDto. Both branches
     * emit the same box node steps and differ only in the image source, modifier and content
     * scale.
     */
    fun logoBoxContent(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        val zero = 0
        val topStart = Alignments.TOP_START
        val root = ModifierRoot.INSTANCE
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            8 -> {
                // Returns early only when the changed bits masked by 0x51 equal 16 and the
                // composer reports it is skipping; the whole group is then skipped.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = SizeKt.size(root, 30f)
                // The item is cast as nullable, but its logo URL is later read with !!, so a null
                // item throws when the image request is built.
                val item = captured as FinanceItem?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                // Uses a top-start box measure policy, remembered through the composer, with the
                // boolean flag set to false.
                val measurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodes.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(boxModifier)
                // Emitting a node requires the composer's applier to be an Applier; otherwise
                // invalidApplier is called.
                if (composerImpl.applier !is Applier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // Creates the layout node while inserting and reuses the existing node on
                // recomposition.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.set(composerImpl, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
                RuntimeFunctions.set(composerImpl, localMap, ComposeUiNodes.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNodes.SetCompositeKeyHash
                // The composite key hash is written only while inserting or when the stored value
                // differs from the current hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the materialized size modifier and opens the content group that
                // endGroups closes later.
                ComposeOutlines.materializeAndStartGroup(composerImpl, materializer, composerImpl, zero, 2058660585)
                val fillModifier = SizeKt.FillWholeMaxSize
                val builder = ImageRequestBuilder(composerImpl.consume(AndroidCompositionLocals.LocalContext) as Context)
                builder.data = item!!.logo.url
                builder.decoderFactory = ImageDecoderFactory()
                // Image loading uses an image decoder factory and runs on Dispatchers.IO.
                builder.dispatcher = Dispatchers.IO
                AsyncImages.asyncImage(builder.build(), fillModifier, null, composerImpl, 440, 1016)
                // Closes the groups opened above for the box and its content. It must stay paired
                // with those start calls.
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = SizeKt.size(root, 30f)
                val dto = captured as BankDto
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodes.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(boxModifier)
                if (composerImpl.applier !is Applier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.set(composerImpl, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
                RuntimeFunctions.set(composerImpl, localMap, ComposeUiNodes.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNodes.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeOutlines.materializeAndStartGroup(composerImpl, materializer, composerImpl, zero, 2058660585)
                val imageModifier = BoxScopeInstance.INSTANCE.align(SizeKt.FillWholeMaxSize, Alignments.CENTER)
                val builder = ImageRequestBuilder(composerImpl.consume(AndroidCompositionLocals.LocalContext) as Context)
                val logo = dto.logo
                // Unlike kind 8, a BankDto with no logo gives a null data value instead of
                // throwing.
                builder.data = logo?.url
                builder.decoderFactory = ImageDecoderFactory()
                builder.dispatcher = Dispatchers.IO
                // The image is centered in the box and cropped to fill it.
                AsyncImages.asyncImage(builder.build(), imageModifier, ContentScales.CROP, composerImpl, 1572920, 952)
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Chooses a body by kind. Composable kinds take (scope or value, composer, changed flags) and
     * return Unit. Measure kinds take (scope, measurable, constraints) and return a MeasureResult.
     * Kinds 12 and above return a lambda.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val zero = 0
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0, 1, 3 -> return measureLayout(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            2, 4, 5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            6 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the bits under mask 0xe are unset, they are filled from the composer's own
                // comparison of the row scope: 4 if it changed, 2 if not. For example, changed 16
                // with an unchanged scope gives dirty 18, which matches the skip test. Changed 0
                // gives dirty 2, and 2 and 0x5b is not 18, so the body runs.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerImpl).changed(rowScope)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Reads the selected option from the captured state during composition. When no
                // option is selected, the title is an empty string.
                val option = ((captured as State).value as UiState).selectedOption
                val title = option?.title ?: ""
                val typographyLocal = TypographyLocals.LocalTypography
                val composerImpl = composer as ComposerImpl
                // Copies the theme's button style with the font weight set to 400.
                val style = TextStyle.copyWithDefaults(
                    16777211, 0L, 0L, 0L, 0L, null,
                    (composerImpl.consume(typographyLocal) as Typography).buttonStyle, null, FontWeight(400), null
                )
                val color = (composerImpl.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).buttonContentColor
                // The title takes the row's remaining width with 16 units of horizontal padding,
                // and the trailing icon follows it.
                Texts.text(
                    title,
                    PaddingKt.symmetricPadding(rowScope.weight(SizeKt.FillWholeMaxWidth, 1.0f, true), 16f, 0.0f, 2),
                    color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0,
                    null, style, composer, 0, 48, 63480
                )
                Icons.icon(IconVectors.trailingIcon(), null, null, 0L, composer, 48, 12)
                return Unit
            }
            7 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerImpl).changed(paddingValues)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A lazy column fills the available space inside the given padding values, plus 16
                // units horizontally. Items are spaced 20 apart, and the list content is built
                // from the captured ScreenData.
                Composables.lazyColumn(
                    PaddingKt.symmetricPadding(PaddingKt.padding(SizeKt.FillWholeMaxSize, paddingValues), 16f, 0.0f, 2),
                    null, null, false, Arrangement.spacedBy(20f), null, null, false,
                    ListContentLambda(captured as ScreenData, 0), composer, 24576, 238
                )
                return Unit
            }
            8, 9 -> {
                logoBoxContent(p1 as BoxWithConstraintsScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            10 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kind 10 only casts the item scope. After the usual skip check it calls the
                // captured two-argument composable with changed flags 0.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                (captured as Function2<Any?, Any?, Any?>).invoke(composer, zero)
                return Unit
            }
            11 -> {
                (p1 as Boolean).booleanValue()
                val composer = p2 as Composer
                if (((p3 as Number).toInt() and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Kind 11 shows a header box with 16 units of horizontal padding. Its text is a
                // fixed prefix followed by the request text from the view model's current state.
                // The boolean argument is only cast.
                val boxModifier = PaddingKt.symmetricPadding(ModifierRoot.INSTANCE, 16f, 0.0f, 2)
                val viewModel: BaseViewModel = captured as SearchScreenViewModel
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodes.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(boxModifier)
                if (composerImpl.applier !is Applier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.set(composerImpl, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
                RuntimeFunctions.set(composerImpl, localMap, ComposeUiNodes.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNodes.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Unlike the logo boxes, this branch invokes the materializer directly and opens
                // the content group by hand. endGroups then closes it together with the outer
                // groups.
                materializer.invoke(SkippableUpdater(composerImpl), composerImpl, zero)
                composerImpl.startReplaceableGroup(2058660585)
                Texts.text(
                    "\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b \u043f\u043e \u0437\u0430\u043f\u0440\u043e\u0441\u0443: " +
                        (viewModel.state.value as SearchScreenState).request.text,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (composerImpl.consume(TypographyLocals.LocalTypography) as Typography).headerStyle,
                    composerImpl, 0, 3120, 55294
                )
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                return Unit
            }
            else -> {
                // The remaining kinds build a lambda and run nothing. Kind 12 wraps the captured
                // transform with the collector and the third argument. Any other kind maps with
                // the captured suspend function and the second argument.
                val collector = p1 as FlowCollector
                val lambda: Lambda<*> = when (kind) {
                    12 -> TransformingCollectorLambda(p3, captured as SuspendTransform, collector, 2)
                    else -> MappingLambda(captured as SuspendFunction, 24, p2)
                }
                return lambda
            }
        }
    }

    /**
     * Measures the single child and reports a layout the size of the child. The kinds differ in
     * how they shape the constraints and how they place the child.
     */
    fun measureLayout(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val alignmentLines = emptyMap<Any, Int>()
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> {
                // Kind 0 measures the child with the constraints unchanged and places it relative
                // to the captured PlacementTarget.
                val placeable = measurable.measure(constraints)
                return scope.layout(
                    placeable.width, placeable.height, alignmentLines,
                    TargetPlacementLambda(placeable, 1, captured as PlacementTarget)
                )
            }
            1 -> {
                val placeable = measurable.measure(constraints)
                Captures.ensureCaptured(captured)
                if (scope.isLookingAhead()) {
                    Intrinsics.compare(placeable.width, placeable.height)
                    throw NullPointerException()
                }
                // Outside lookahead, kind 1 places the child with a kind-0 PlacementLambda at its
                // measured size.
                return scope.layout(placeable.width, placeable.height, alignmentLines, PlacementLambda(0, placeable))
            }
            else -> {
                SizeKt.defaultMinSize(ModifierRoot.INSTANCE, Float.NaN, Float.NaN)
                // Kind 3 reads the minimum size that the kind-4 modifier keeps current. Each half
                // is clamped into the incoming range before it becomes the new minimum. For
                // example, a packed width of 120 with a width range of 0 to 100 becomes a minimum
                // of 100, while a width of 40 stays 40.
                val minSize = (captured as TextFieldSize).minSize
                // The packed min size holds the width in the high 32 bits and the height in the low 32 bits.
                val placeable = measurable.measure(
                    Constraints.copyWithDefaults(
                        constraints,
                        Ranges.coerceIn((minSize shr 32).toInt(), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                        0,
                        Ranges.coerceIn((minSize and 0xffffffffL).toInt(), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                        0,
                        10
                    )
                )
                // Reports the child's measured size and places the child with a kind-8
                // PlacementLambda.
                return scope.layout(placeable.width, placeable.height, alignmentLines, PlacementLambda(8, placeable))
            }
        }
    }
}
