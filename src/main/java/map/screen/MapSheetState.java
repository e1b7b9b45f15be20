/*
 * Wraps an anchored drag state for a panel that moves between PanelMode positions, and keeps the
 * screen density the drag callbacks work with. The constructor builds the drag state from the
 * initial mode, an offset callback, a velocity threshold and a tween spec, and passes
 * confirmValueChange through so the owner can veto a move. animateTo and showPart drive the panel
 * from coroutines and hand suspension through to the caller.
 */
package map.screen;

import androidx.compose.animation.core.AnimationSpec;
import animation.core.AnimationSpecKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import callbacks.VelocityThreshold;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import foundation.gestures.AnchoredDraggableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.unit.Density;
import utils.Extensions;

public final class MapSheetState {
  
  public final AnchoredDraggableState state;
  public Density density;
  
  public MapSheetState(final Density density, final PanelMode initialValue, final Function1 confirmValueChange) {
    super();
    Intrinsics.checkNotNullParameter(density, "density");
    Intrinsics.checkNotNullParameter(initialValue, "initialValue");
    Intrinsics.checkNotNullParameter(confirmValueChange, "confirmValueChange");
    final AnimationSpec animationSpec = AnimationSpecKt.tween(200, 0, null, 6);
    // Both callbacks receive this wrapper rather than a copied density, so they can read the
    // density field, which is set on the next line and can be replaced later.
    this.state = new AnchoredDraggableState(initialValue, new SheetOffsetLambda(this, 1), new VelocityThreshold(20, this), animationSpec, confirmValueChange);
    this.density = density;
  }
  
  /**
   * The animation reuses the drag state's last recorded velocity, so a programmatic move follows
   * on from a recent fling. The suspended marker is passed through so the caller also suspends,
   * and any other finished result is reported as Unit.
   */
  public static Object animateTo(final MapSheetState sheetState, final PanelMode target, final Continuation continuation) {
    final float velocity = sheetState.state.lastVelocity.getFloatValue();
    final Object result = Extensions.animateTo(sheetState.state, target, velocity, continuation);
    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }
  
  public final PanelMode getCurrentValue() {
    return (PanelMode)this.state.currentValue.getValue();
  }
  
  /**
   * Moves the panel to PART through animateTo and returns Unit once that finishes without
   * suspending.
   */
  public final Object showPart(final Continuation continuation) {
    final Object result = animateTo(this, PanelMode.PART, continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    } else {
      return Unit.INSTANCE;
    }
  }
}
