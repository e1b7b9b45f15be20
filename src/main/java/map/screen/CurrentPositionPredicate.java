package map.screen;

import com.elvemex.halal.map_screen.MapScreenKt;

import java.util.function.Predicate;

import org.osmdroid.views.overlay.Marker;

/**
 * True for the overlay that marks the user's current position.
 */
public final class CurrentPositionPredicate implements Predicate {
  
  @Override
  public boolean test(final Object value) {
    return value instanceof Marker && MapScreenKt.CURRENT_POSITION_ID.equals(((Marker) value).getId());
  }
}
