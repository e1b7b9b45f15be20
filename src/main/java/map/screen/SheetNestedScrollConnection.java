/*
 * Connects nested scrolling content to the panel's anchored drag state. It moves the panel's
 * offset directly and reports how much of each scroll it used. Upward scroll deltas from source 1
 * drag the panel before the child scrolls, and scroll the child leaves over moves it in either
 * direction. Flings go to onFling: before the child only while the panel sits above its lowest
 * anchor, and after the child always. The only shared state is the drag state's offset, read and
 * written through sheetState.
 */
package map.screen;

import collections.ListOps;
import continuations.Continuation;
import kotlin.jvm.functions.Function1;
import geometry.Offset;
import foundation.gestures.AnchoredDraggableState;
import gestures.Orientation;
import input.ScrollSource;
import nestedscroll.NestedScrollHandler;
import runtime.FloatState;
import runtime.OffsetHelpers;
import units.Velocity;

public final class SheetNestedScrollConnection implements NestedScrollHandler {
  
  public final MapSheetState sheetState;
  public final Function1 onFling;
  public final Orientation orientation;
  
  /**
   * The SliderCallback is stored as a plain Function1 and later called with a single Float
   * velocity.
   */
  public SheetNestedScrollConnection(final MapSheetState sheetState, final SliderCallback onFling) {
    super();
    final Orientation vertical = Orientation.Vertical;
    this.sheetState = sheetState;
    this.onFling = onFling;
    this.orientation = vertical;
  }
  
  @Override
  public final long onPostScroll(final int source, final long consumed, final long available) {
    long result;
    // Only source 1 moves the panel, and any other source consumes nothing. The offset is written
    // directly, with no animation.
    if (ScrollSource.matches(source, 1)) {
      final AnchoredDraggableState state = this.sheetState.state;
      final Orientation orientation = this.orientation;
      final float newOffset = state.newOffsetForDelta(orientation == Orientation.Horizontal ? Offset.getX(available) : Offset.getY(available));
      final FloatState offset = state.offset;
      // A NaN offset, before anchors exist, counts as 0 so the consumed amount stays a real
      // number.
      final float previous = Float.isNaN(offset.getFloatValue()) ? 0.0F : offset.getFloatValue();
      offset.setFloatValue(newOffset);
      // The amount consumed is the change the state actually took. For example, going from 300 to
      // 250 reports (0, -50) on the vertical axis.
      final float consumedDelta = newOffset - previous;
      result = OffsetHelpers.offset(orientation == Orientation.Horizontal ? consumedDelta : 0.0F, orientation == Orientation.Vertical ? consumedDelta : 0.0F);
    } else {
      result = Offset.ZERO;
    }
    return result;
  }
  
  @Override
  public final Object onPreFling(long available, final Continuation continuation) {
    float velocity;
    if (this.orientation == Orientation.Horizontal) {
      velocity = Velocity.getX(available);
    } else {
      velocity = Velocity.getY(available);
    }
    final MapSheetState sheetState = this.sheetState;
    final AnchoredDraggableState state = sheetState.state;
    // With no anchors, minAnchor is null and minOffset is NaN, and since any comparison with NaN
    // is false, no velocity is taken.
    final float offset = Float.isNaN(state.rawOffset()) ? 0.0F : state.rawOffset();
    final Float minAnchor = ListOps.minOrNull((Iterable)sheetState.state.getAnchors().points.values());
    final float minOffset = minAnchor != null ? minAnchor.floatValue() : Float.NaN;
    // Upward fling while the sheet is not at its lowest anchor is handed to the callback and consumed.
    if (velocity < 0.0F && offset > minOffset) {
      this.onFling.invoke(velocity);
    } else {
      // Returning a zero velocity here means nothing was consumed, so the child gets the whole
      // fling.
      available = Velocity.ZERO;
    }
    return new Velocity(available);
  }
  
  @Override
  public final long onPreScroll(final int source, final long available) {
    final Orientation orientation = this.orientation;
    float delta;
    if (orientation == Orientation.Horizontal) {
      delta = Offset.getX(available);
    } else {
      delta = Offset.getY(available);
    }
    long result;
    // Only an upward (negative) delta from source 1 is taken before the child. A downward delta
    // lets the content scroll first and reaches the panel in onPostScroll.
    if (delta < 0.0F && ScrollSource.matches(source, 1)) {
      final AnchoredDraggableState state = this.sheetState.state;
      final float newOffset = state.newOffsetForDelta(delta);
      final FloatState offset = state.offset;
      final float previous = Float.isNaN(offset.getFloatValue()) ? 0.0F : offset.getFloatValue();
      offset.setFloatValue(newOffset);
      final float consumedDelta = newOffset - previous;
      result = OffsetHelpers.offset(orientation == Orientation.Horizontal ? consumedDelta : 0.0F, orientation == Orientation.Vertical ? consumedDelta : 0.0F);
    } else {
      result = Offset.ZERO;
    }
    return result;
  }
  
  @Override
  public final Object onPostFling(final long consumed, final long available, final Continuation continuation) {
    float velocity;
    if (this.orientation == Orientation.Horizontal) {
      velocity = Velocity.getX(available);
    } else {
      velocity = Velocity.getY(available);
    }
    // Whatever velocity the child left over always goes to the callback, and all of it is reported
    // as consumed.
    this.onFling.invoke(velocity);
    return new Velocity(available);
  }
}
