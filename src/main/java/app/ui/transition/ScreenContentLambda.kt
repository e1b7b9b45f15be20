/*
 * Renders navigation-entry content, a refreshing-aware lazy column and employee cards, choosing
 * the body by an integer kind fixed at construction. Kinds 0, 1 and 2 take their inputs from the
 * two untyped fields and the four invoke arguments. Any other kind shares composeEntry with kind
 * 0, and composeEntry's non-zero branch then shows the feedback form. Kind 1 hands a remembered
 * ScreenLambda of kind 11 to the lazy column, and ScreenLambda's employee branch (kind 13) builds
 * kind-2 instances for each item, so the two classes feed each other. The skip checks and the
 * group, node and hash calls follow a fixed begin/end order that must stay balanced.
 */
package app.ui.transition

import android.content.res.Configuration

import androidx.compose.foundation.BorderModifierNodeElement

import com.elvemex.halal.halal_component.shared_model.network.Employee

import kotlin.jvm.internal.Lambda

import animation.AnimatedScope
import callables.CallableRef
import composeutil.ComposeHelpers
import effecthandlers.EffectCollector
import feedbackform.FeedbackForm
import graphics.SolidColorBrush
import groups.GroupHelpers
import image.RemoteImage
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import app.ui.compose.ContentLambda
import layout.MergedContent
import layout.VerticalScope
import lazylist.ItemScope
import measure.ScaleModes
import modifier.Alignments
import androidx.compose.ui.Modifier
import navactions.BackAction
import androidx.navigation.NavBackStackEntry
import node.NodeOps
import routing.Helpers
import routing.Navigator
import runtime.ComposeStatics
import runtime.ComposeWriter
import runtime.ComposeWriterImpl
import runtime.EmptyMarker
import runtime.NodeApplier
import runtime.ValueState
import saveable.StateHolder
import shape.ShapeConstants
import theme.Palette
import theme.PaletteLocals
import theme.ShapeLocals
import theme.ShapeSet
import theme.TextComposables
import theme.TextStyles
import theme.TypographyLocals

/** Several four-argument composable bodies merged into one class; [kind] selects the body that runs. */
class ScreenContentLambda : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke and in composeEntry; any value other than 0, 1 and 2 runs
     * composeEntry and takes its non-zero branch.
     */
    @JvmField val kind: Int
    /**
     * Untyped payloads whose meaning depends on kind. Kind 0 holds a StateHolder and a ValueState
     * with the entry list. Kind 1 holds a content lambda and a ValueState. Kind 2 holds the
     * employee list and a Configuration. Other kinds hold a CallableRef and a Navigator.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(first: Any?, kind: Int, second: Any?) : super(4) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Always builds kind 1, storing the state in second and the content in first, the reverse of
     * the parameter order, because the kind-1 branch reads them from those fields.
     */
    constructor(state: ValueState?, content: Function2<Any?, Any?, Any?>?) : super(4) {
        this.kind = 1
        this.second = state
        this.first = content
    }

    /**
     * Shared by invoke's kind 0 and fallback branches; kind 0 renders the matching back stack
     * entry, while every other kind collects effects and shows the feedback form.
     */
    fun composeEntry(scope: AnimatedScope?, entry: NavBackStackEntry?, composer: ComposeWriter?) {
        when (kind) {
            0 -> {
                val entries = (second as ValueState).value as List<*>
                // Starting the iterator at the list size walks backwards, so with entries [A, B,
                // A] and entry A the second A is found; an empty list or no match leaves candidate
                // null.
                val iterator = entries.listIterator(entries.size)
                var candidate: Any?
                // Finds the last entry in the list that equals the given one.
                do {
                    if (!iterator.hasPrevious()) {
                        candidate = null
                        break
                    }
                    candidate = iterator.previous()
                } while (entry != (candidate as NavBackStackEntry?))
                val match = candidate as NavBackStackEntry?
                if (match != null) {
                    // Nothing is rendered when the entry is no longer in the list; otherwise the
                    // matched entry, the StateHolder from first and a composable wrapper around
                    // MergedContent are passed on.
                    Helpers.renderEntry(match, first as StateHolder?, ComposeStatics.composableLambda(composer, -1425390790, MergedContent(match, 13, scope)), composer, 456)
                }
            }
            else -> {
                // first is cast to CallableRef here and given to EffectCollector with zero flags.
                EffectCollector.collect(first as CallableRef?, composer, 0)
                // The navigator in second feeds both form callbacks: ScreenLambda kind 17
                // navigates to the create-feedback route when the entry is active, and BackAction
                // receives the same navigator.
                val navigator = second as Navigator?
                FeedbackForm.show(null, ScreenLambda(navigator, 17, entry), BackAction(0, navigator), composer, 0, 1)
            }
        }
    }

    /**
     * Casts the four arguments per kind; kinds 0 and the fallback still cast the fourth argument
     * to Number, so a non-Number there throws even though composeEntry takes no flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val zero: Int = 0
        // 16 is ORed into the flags for an argument slot whose value did not change, 32 when it
        // did.
        val notChanged = 16
        when (kind) {
            0 -> {
                val scope = p1 as AnimatedScope?
                val entry = p2 as NavBackStackEntry?
                val composer = p3 as ComposeWriter?
                (p4 as Number).toInt()
                composeEntry(scope, entry, composer)
                return Unit
            }
            1 -> {
                p1 as VerticalScope
                val refreshing = p2 as Boolean
                val composer = p3 as ComposeWriter
                val flags = (p4 as Number).toInt()
                // Skips the body when the inputs are unchanged and skipping is allowed.
                val dirty = if ((flags and 0x70) == 0) flags or (if ((composer as ComposeWriterImpl).changedBoolean(refreshing)) 32 else notChanged) else flags
                // With caller flags 0 and refreshing unchanged, dirty is 16, and 16 and 0x2d1
                // gives 16, not 144, so the body runs; skipping also needs the caller to set bit
                // 128 while bits 1, 64 and 512 stay clear.
                if ((dirty and 0x2d1) == 144) {
                    val writer = composer as ComposeWriterImpl
                    // Even a matching mask skips only when canSkip allows it.
                    if (writer.canSkip()) {
                        writer.skipToGroupEnd()
                        return Unit
                    }
                }
                val fill = androidx.compose.foundation.layout.d_2.c
                // The list receives the negation of refreshing, so while refreshing is true that
                // argument is false.
                val enabled = !refreshing
                val spacing = Arrangements.spacedBy(12f)
                val writer = composer as ComposeWriterImpl
                // This startGroup is matched by endGroup(false) after the remembered value is read
                // and before lazyColumn is called.
                writer.startGroup(698212935)
                val state = second as ValueState?
                val stateChanged = writer.changedObject(state)
                val content = first as Function2<Any?, Any?, Any?>?
                val changed = stateChanged or writer.changedInstance(content)
                var remembered = writer.rememberedValue()
                // The builder is rebuilt when the state object or the content instance changed, or
                // when no value is stored yet; otherwise the earlier ScreenLambda is reused,
                // keeping the builder identity steady across recompositions.
                if (changed || remembered == EmptyMarker.EMPTY) {
                    remembered = ScreenLambda(state, 11, content)
                    writer.updateRememberedValue(remembered)
                }
                // The stored value is a ScreenLambda of kind 11, which adds one bank item to the
                // list only when the state's BankState has a non-null bank.
                val builder = remembered as Function1<Any?, Any?>
                writer.endGroup(false)
                ComposeHelpers.lazyColumn(fill, null, null, false, spacing, null, null, enabled, builder, writer, 24582, 110)
                return Unit
            }
            2 -> {
                val itemScope = p1 as ItemScope?
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposeWriter
                val flags = (p4 as Number).toInt()
                val dirty: Int
                // Bit values here are 4 if itemScope changed and 2 if not, then 32 or 16 for the
                // index; when the caller already set bits in a slot, those win and no comparison
                // is made.
                if ((flags and 0xe) == 0) {
                    dirty = (if ((composer as ComposeWriterImpl).changedObject(itemScope)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                val checked = if ((flags and 0x70) == 0) dirty or (if ((composer as ComposeWriterImpl).changedInt(index)) 32 else notChanged) else dirty
                // Example: scope and index both unchanged with caller bit 128 gives 2 | 16 | 128 =
                // 146, and 146 and 0x2db is 146, so the item may skip; a changed index adds 32
                // instead of 16 and the mask no longer matches.
                if ((checked and 0x2db) == 146) {
                    val writer = composer as ComposeWriterImpl
                    if (writer.canSkip()) {
                        writer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The index comes from the lazy list and must lie inside first's list; an
                // out-of-range index throws, and a non-Employee element throws ClassCastException.
                val employee = (first as List<*>)[index] as Employee
                val base = Modifier
                // The second size argument is the screen width in dp less 50, so a 360 dp wide
                // screen gives 310.
                val sized = androidx.compose.foundation.layout.d_2.m(
                    androidx.compose.foundation.layout.d_2.d(base, 80f),
                    (second as Configuration).screenWidthDp.toFloat() - 50
                )
                val shapeLocal = ShapeLocals.LOCAL
                val writer = composer as ComposeWriterImpl
                // cardShape is read from the same local twice, once for the clip and once for the
                // border, so both follow one shape.
                val clipped = androidx.compose.ui.draw.a_2.b(sized, (writer.consume(shapeLocal) as ShapeSet).cardShape)
                val outline = (writer.consume(PaletteLocals.LOCAL) as Palette).outlineColor
                val cardShape = (writer.consume(shapeLocal) as ShapeSet).cardShape
                val brush = SolidColorBrush(outline)
                // The border is 1 wide, uses the palette's outline colour as a solid brush and is
                // chained after the clip.
                val rowModifier = clipped.then(BorderModifierNodeElement(1f, brush, cardShape))
                val rowAlignment = Alignments.ROW_VERTICAL

                // Row
                writer.startGroup(693286680)
                // Row, Box and Column each repeat one emission sequence. The measure policy,
                // compound hash and local map are read, and a node is created when inserting or
                // reused otherwise. Policy, locals and hash are then written before the content is
                // materialized.
                val rowPolicy = ContentLambda.rowPolicy(Arrangements.ROW_DEFAULT, rowAlignment, writer)
                writer.startGroup(-1323940314)
                val rowHash = writer.compoundHash
                val rowLocals = writer.localMap()
                val factory = NodeOps.FACTORY
                val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                // The applier type is checked once and the result is reused for the Box and Column
                // below; a wrong applier is reported through invalidApplier and then throws.
                val validApplier = writer.applier is NodeApplier
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                val setPolicy = NodeOps.SET_POLICY
                ComposeStatics.updateNode(writer, rowPolicy, setPolicy)
                val setLocals = NodeOps.SET_LOCALS
                ComposeStatics.updateNode(writer, rowLocals, setLocals)
                val setHash = NodeOps.SET_HASH
                // The hash is written only on first insertion or when the stored value differs
                // from the current compound hash.
                if (writer.inserting || writer.rememberedValue() != rowHash) {
                    GroupHelpers.setHash(rowHash, writer, rowHash, setHash)
                }
                GroupHelpers.materialize(writer, rowContent, writer, zero, 2058660585)

                // Box with the photo
                val boxModifier = androidx.compose.foundation.layout.a_2.s(base, 20f, 0.0f, 12f, 0.0f, 10)
                writer.startGroup(733328855)
                val boxPolicy = BoxPolicies.policy(Alignments.BOX_DEFAULT, false, writer)
                writer.startGroup(-1323940314)
                val boxHash = writer.compoundHash
                val boxLocals = writer.localMap()
                val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                ComposeStatics.updateNode(writer, boxPolicy, setPolicy)
                ComposeStatics.updateNode(writer, boxLocals, setLocals)
                if (writer.inserting || writer.rememberedValue() != boxHash) {
                    GroupHelpers.setHash(boxHash, writer, boxHash, setHash)
                }
                GroupHelpers.materialize(writer, boxContent, writer, zero, 2058660585)
                // The image URL comes from employee.image; its modifier takes 60f and is clipped
                // to the AVATAR shape.
                val url = employee.image.url
                val scale = ScaleModes.IMAGE
                RemoteImage.show(
                    url,
                    androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.i(base, 60f), ShapeConstants.AVATAR),
                    scale, writer, 1572912, 952
                )
                // Closes the Box node, so the Column that follows is its sibling inside the Row,
                // not its child.
                GroupHelpers.endNode(writer, false, true, false, false)

                // Column with the texts
                val columnSpacing = Arrangements.spacedBy(8f)
                writer.startGroup(-483455358)
                // The Column spaces its children 8 apart: job title first, then full name.
                val columnPolicy = ColumnPolicies.policy(columnSpacing, Alignments.COLUMN_HORIZONTAL, writer)
                writer.startGroup(-1323940314)
                val columnHash = writer.compoundHash
                val columnLocals = writer.localMap()
                val columnContent = androidx.compose.ui.layout.a_2.j(base)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                writer.startNode()
                if (writer.inserting) {
                    writer.createNode(factory)
                } else {
                    writer.useNode()
                }
                ComposeStatics.updateNode(writer, columnPolicy, setPolicy)
                ComposeStatics.updateNode(writer, columnLocals, setLocals)
                if (writer.inserting || writer.rememberedValue() != columnHash) {
                    GroupHelpers.setHash(columnHash, writer, columnHash, setHash)
                }
                GroupHelpers.materialize(writer, columnContent, writer, zero, 2058660585)
                val jobTitle = employee.jobTitle
                val typography = TypographyLocals.LOCAL
                // Job title and full name share bodyStyle read from the typography local; apart
                // from the text itself, their arguments differ only in the 2/1 pair and the
                // trailing masks.
                TextComposables.text(
                    jobTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (writer.consume(typography) as TextStyles).bodyStyle, writer, 0, 3120, 55294
                )
                TextComposables.text(
                    employee.fullName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (writer.consume(typography) as TextStyles).bodyStyle, writer, 0, 0, 65534
                )
                // The first endNode closes the Column and the second closes the Row, matching the
                // two nodes still open after the Box was closed.
                GroupHelpers.endNode(writer, false, true, false, false)
                GroupHelpers.endNode(writer, false, true, false, false)
                return Unit
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here and runs composeEntry's
                // feedback-form branch.
                val scope = p1 as AnimatedScope?
                val entry = p2 as NavBackStackEntry?
                val composer = p3 as ComposeWriter?
                (p4 as Number).toInt()
                composeEntry(scope, entry, composer)
                return Unit
            }
        }
    }
}
