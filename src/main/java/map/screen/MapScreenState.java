/*
 * An immutable snapshot of the map screen's UI state, with value semantics over all fifteen
 * fields. copy builds a changed snapshot under a bit mask, equals and hashCode compare and hash
 * the same fields in the same order, and toString prints them. The two MutableStateFlow fields
 * hold live streams, so a copy made through copy shares those flows with the state it came from.
 */
package map.screen;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UiState;
import com.elvemex.halal.halal_component.halal_api.internal.Prayers;
import com.elvemex.halal.halal_component.shared_model.network.CitySuggestResponse;
import com.elvemex.halal.halal_component.shared_model.network.Facility;
import androidx.paging.PagingData;
import com.elvemex.halal.halal_component.shared_model.network.Feedback;
import kotlinx.coroutines.flow.MutableStateFlow;
import location.LatLng;
import datahelpers.DataClassSupport;

import java.util.List;

public final class MapScreenState implements UiState {
  
  /**
   * hashCode calls currentCity.hashCode() directly, so this must be non-null before a state is
   * hashed, even though the constructor does not check it.
   */
  public final String currentCity;
  public final List facilityType;
  /**
   * Like currentCity, this is dereferenced in hashCode without a null check.
   */
  public final LatLng currentPosition;
  public final Prayers prays;
  public final boolean isFavorite;
  public final MutableStateFlow<PagingData<Feedback>> feedbacks;
  public final MutableStateFlow<LatLng> myPosition;
  public final boolean needChangeCity;
  /**
   * Compared with areEqual in equals, so two lists with equal elements make equal states.
   */
  public final List markers;
  public final boolean isLoading;
  public final String selectedFacilityId;
  public final boolean showSheet;
  public final CitySuggestResponse notSuggestedCity;
  public final Facility facility;
  public final boolean isFacilityLoading;
  
  /**
   * Only facilityType and feedbacks are checked for null here; copy checks six fields before
   * calling this constructor.
   */
  public MapScreenState(final String currentCity, final List facilityType, final LatLng currentPosition, final Prayers prays, final boolean isFavorite, final MutableStateFlow<PagingData<Feedback>> feedbacks, final MutableStateFlow<LatLng> myPosition, final boolean needChangeCity, final List markers, final boolean isLoading, final String selectedFacilityId, final boolean showSheet, final CitySuggestResponse notSuggestedCity, final Facility facility, final boolean isFacilityLoading) {
    super();
    Intrinsics.checkNotNullParameter(facilityType, "facilityType");
    Intrinsics.checkNotNullParameter(feedbacks, "feedbacks");
    this.currentCity = currentCity;
    this.facilityType = facilityType;
    this.currentPosition = currentPosition;
    this.prays = prays;
    this.isFavorite = isFavorite;
    this.feedbacks = feedbacks;
    this.myPosition = myPosition;
    this.needChangeCity = needChangeCity;
    this.markers = markers;
    this.isLoading = isLoading;
    this.selectedFacilityId = selectedFacilityId;
    this.showSheet = showSheet;
    this.notSuggestedCity = notSuggestedCity;
    this.facility = facility;
    this.isFacilityLoading = isFacilityLoading;
  }
  
  // A set bit in the mask keeps the value of the given state; a clear bit takes the argument or the default.
  public static MapScreenState copy(final MapScreenState state, final String currentCity, final List facilityType, final LatLng currentPosition, final Prayers prays, final boolean isFavorite, final List markers, final String selectedFacilityId, final boolean showSheet, final CitySuggestResponse notSuggestedCity, final Facility facility, final int mask) {
    String newCurrentCity = state.currentCity;
    if ((mask & 1) == 0) {
      newCurrentCity = currentCity;
    }
    List newFacilityType = state.facilityType;
    if ((mask & 2) == 0) {
      newFacilityType = facilityType;
    }
    LatLng newCurrentPosition = state.currentPosition;
    if ((mask & 4) == 0) {
      newCurrentPosition = currentPosition;
    }
    Prayers newPrays = state.prays;
    if ((mask & 8) == 0) {
      newPrays = prays;
    }
    boolean newIsFavorite = state.isFavorite;
    if ((mask & 16) == 0) {
      newIsFavorite = isFavorite;
    }
    MutableStateFlow<PagingData<Feedback>> newFeedbacks = state.feedbacks;
    // feedbacks and myPosition take no argument here, so a clear bit keeps the state's flow.
    if ((mask & 32) == 0) {
      newFeedbacks = state.feedbacks;
    }
    MutableStateFlow<LatLng> newMyPosition = state.myPosition;
    if ((mask & 64) == 0) {
      newMyPosition = state.myPosition;
    }
    boolean newNeedChangeCity = state.needChangeCity;
    if ((mask & 128) == 0) {
      // With bit 128 clear, needChangeCity becomes false, because there is no argument to take.
      newNeedChangeCity = false;
    }
    List newMarkers = state.markers;
    if ((mask & 256) == 0) {
      newMarkers = markers;
    }
    boolean newIsLoading = state.isLoading;
    if ((mask & 512) == 0) {
      // A clear bit 512 drops a loading flag that was set in the given state.
      newIsLoading = false;
    }
    String newSelectedFacilityId = state.selectedFacilityId;
    if ((mask & 1024) == 0) {
      newSelectedFacilityId = selectedFacilityId;
    }
    boolean newShowSheet = state.showSheet;
    if ((mask & 2048) == 0) {
      newShowSheet = showSheet;
    }
    CitySuggestResponse newNotSuggestedCity = state.notSuggestedCity;
    if ((mask & 4096) == 0) {
      newNotSuggestedCity = notSuggestedCity;
    }
    Facility newFacility = state.facility;
    if ((mask & 8192) == 0) {
      newFacility = facility;
    }
    boolean newIsFacilityLoading = state.isFacilityLoading;
    if ((mask & 16384) == 0) {
      // Same reset for the facility loading flag under bit 16384.
      newIsFacilityLoading = false;
    }
    // These checks run on the chosen values, so a null argument passed under a clear bit throws
    // here, and so does a null kept from the state under a set bit.
    Intrinsics.checkNotNullParameter(newCurrentCity, "currentCity");
    Intrinsics.checkNotNullParameter(newFacilityType, "facilityType");
    Intrinsics.checkNotNullParameter(newCurrentPosition, "currentPosition");
    Intrinsics.checkNotNullParameter(newFeedbacks, "feedbacks");
    Intrinsics.checkNotNullParameter(newMyPosition, "myPosition");
    Intrinsics.checkNotNullParameter(newMarkers, "markers");
    return new MapScreenState(newCurrentCity, newFacilityType, newCurrentPosition, newPrays, newIsFavorite, newFeedbacks, newMyPosition, newNeedChangeCity, newMarkers, newIsLoading, newSelectedFacilityId, newShowSheet, newNotSuggestedCity, newFacility, newIsFacilityLoading);
  }
  
  public final MutableStateFlow<PagingData<Feedback>> getFeedbacks() {
    return this.feedbacks;
  }
  
  @Override
  public boolean equals(final Object object) {
    // Fields are compared in declaration order and the first difference returns false. Nullable
    // fields go through areEqual, so two nulls count as equal.
    if (this == object) {
      return true;
    } else if (!(object instanceof MapScreenState)) {
      return false;
    } else {
      final MapScreenState other = (MapScreenState)object;
      if (!Intrinsics.areEqual(this.currentCity, other.currentCity)) {
        return false;
      } else if (!Intrinsics.areEqual(this.facilityType, other.facilityType)) {
        return false;
      } else if (!Intrinsics.areEqual(this.currentPosition, other.currentPosition)) {
        return false;
      } else if (!Intrinsics.areEqual(this.prays, other.prays)) {
        return false;
      } else if (this.isFavorite != other.isFavorite) {
        return false;
      } else if (!Intrinsics.areEqual(this.feedbacks, other.feedbacks)) {
        return false;
      } else if (!Intrinsics.areEqual(this.myPosition, other.myPosition)) {
        return false;
      } else if (this.needChangeCity != other.needChangeCity) {
        return false;
      } else if (!Intrinsics.areEqual(this.markers, other.markers)) {
        return false;
      } else if (this.isLoading != other.isLoading) {
        return false;
      } else if (!Intrinsics.areEqual(this.selectedFacilityId, other.selectedFacilityId)) {
        return false;
      } else if (this.showSheet != other.showSheet) {
        return false;
      } else if (!Intrinsics.areEqual(this.notSuggestedCity, other.notSuggestedCity)) {
        return false;
      } else if (!Intrinsics.areEqual(this.facility, other.facility)) {
        return false;
      } else {
        return this.isFacilityLoading == other.isFacilityLoading;
      }
    }
  }
  
  @Override
  public int hashCode() {
    // Each step adds one field's hash to the running value and multiplies by 31, in the same order
    // as equals. Nullable fields add 0 when null, and the helper calls take the running value and
    // 31 for the list and boolean fields.
    int result = this.currentCity.hashCode() * 31;
    result = DataClassSupport.hashWith(this.facilityType, result, 31);
    result = (this.currentPosition.hashCode() + result) * 31;
    final Prayers prays = this.prays;
    result = (result + (prays == null ? 0 : prays.hashCode())) * 31;
    result = DataClassSupport.hashBoolean(this.isFavorite, result, 31);
    result = (this.feedbacks.hashCode() + result) * 31;
    result = (this.myPosition.hashCode() + result) * 31;
    result = DataClassSupport.hashBoolean(this.needChangeCity, result, 31);
    result = DataClassSupport.hashWith(this.markers, result, 31);
    result = DataClassSupport.hashBoolean(this.isLoading, result, 31);
    final String selectedFacilityId = this.selectedFacilityId;
    result = (result + (selectedFacilityId == null ? 0 : selectedFacilityId.hashCode())) * 31;
    result = DataClassSupport.hashBoolean(this.showSheet, result, 31);
    final CitySuggestResponse notSuggestedCity = this.notSuggestedCity;
    result = (result + (notSuggestedCity == null ? 0 : notSuggestedCity.hashCode())) * 31;
    final Facility facility = this.facility;
    result = (result + (facility == null ? 0 : facility.hashCode())) * 31;
    // The last field is added without another multiplication, which ends the chain.
    return Boolean.hashCode(this.isFacilityLoading) + result;
  }
  
  /**
   * The prefix is "State(" rather than the class name. DataClassSupport.appendAndClose appends the last flag and
   * the closing parenthesis.
   */
  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder("State(currentCity=");
    builder.append(this.currentCity).append(", facilityType=").append(this.facilityType).append(", currentPosition=").append(this.currentPosition).append(", prays=").append(this.prays).append(", isFavorite=").append(this.isFavorite).append(", feedbacks=").append(this.feedbacks).append(", myPosition=").append(this.myPosition).append(", needChangeCity=").append(this.needChangeCity).append(", markers=").append(this.markers).append(", isLoading=").append(this.isLoading).append(", selectedFacilityId=").append(this.selectedFacilityId).append(", showSheet=").append(this.showSheet).append(", notSuggestedCity=").append(this.notSuggestedCity).append(", facility=").append(this.facility).append(", isFacilityLoading=");
    return DataClassSupport.appendAndClose(builder, this.isFacilityLoading, ')');
  }
}
