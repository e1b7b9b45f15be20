/*
 * Resume frame for MapLocationCollector.collectLocation: on resume, invokeSuspend stores the
 * delivered result, flags state and calls collectLocation again with this frame.
 */
package map.screen;

import location.GeoLocation;
import suspendframes.ContinuationFrame;
import suspending.ContinuationHandle;

public final class LoadDataContinuation extends ContinuationFrame {

    public MapLocationCollector viewModel;

    public GeoLocation location;

    public Object result;

    public int state;

    public final MapLocationCollector owner;

    public LoadDataContinuation(MapLocationCollector owner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that this frame is being resumed
        this.state |= Integer.MIN_VALUE;

        // Passes null as the first argument and this frame as the second, and returns whatever
        // collectLocation returns unchanged.
        return this.owner.collectLocation(null, this);
    }
}
