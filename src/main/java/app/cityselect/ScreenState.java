/*
 * Immutable snapshot of the city-selection screen: the chosen city, the search keyword, the list
 * of cities and a loading flag. New states come from copy, which mixes fields of an existing state
 * with new values. Value equality over all four fields lets observers tell whether anything
 * changed.
 */
package app.cityselect;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UiState;
import kotlin.collections.CollectionsKt;
import datahelpers.DataClassSupport;
import location.CityHolder;

import java.util.List;

public final class ScreenState implements UiState {

    /**
     * Null when no city has been chosen, which is how the no-argument constructor starts.
     */
    public final CityHolder selectedCity;
    public final String keyword;
    public final List cityList;
    public final boolean isLoading;

    /**
     * Starting state: no city, empty keyword, empty list, not loading.
     */
    public ScreenState() {
        this(null, "", CollectionsKt.emptyList(), false);
    }

    public ScreenState(CityHolder selectedCity, String keyword, List cityList, boolean isLoading) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(cityList, "cityList");
        this.selectedCity = selectedCity;
        this.keyword = keyword;
        this.cityList = cityList;
        this.isLoading = isLoading;
    }

    // each set bit in mask takes that value from the given state instead of the argument
    public static ScreenState copy(ScreenState state, CityHolder selectedCity, String keyword, List cityList, boolean isLoading, int mask) {
        // Example: mask 12 (bits 4 and 8) keeps cityList and isLoading from state and takes
        // selectedCity and keyword from the arguments.
        if ((mask & 1) != 0) selectedCity = state.selectedCity;
        if ((mask & 2) != 0) keyword = state.keyword;
        if ((mask & 4) != 0) cityList = state.cityList;
        if ((mask & 8) != 0) isLoading = state.isLoading;

        // Calling getClass on a null state throws NullPointerException, so a null state fails even
        // when mask is 0 and no field of it was read.
        state.getClass();
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(cityList, "cityList");
        return new ScreenState(selectedCity, keyword, cityList, isLoading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenState)) return false;

        ScreenState otherState = (ScreenState) other;

        // Intrinsics.areEqual treats two nulls as equal, so two states that both have no selected
        // city still match on that field.
        if (!Intrinsics.areEqual(this.selectedCity, otherState.selectedCity)) return false;
        if (!Intrinsics.areEqual(this.keyword, otherState.keyword)) return false;
        if (!Intrinsics.areEqual(this.cityList, otherState.cityList)) return false;
        return this.isLoading == otherState.isLoading;
    }

    @Override
    public final int hashCode() {
        // A null selectedCity contributes 0 before the multiply by 31, and isLoading is added last
        // with no further multiply.
        int result = (this.selectedCity == null ? 0 : this.selectedCity.hashCode()) * 31;
        result = DataClassSupport.hashWith(this.keyword, result, 31);
        result = DataClassSupport.hashWith(this.cityList, result, 31);
        return Boolean.hashCode(this.isLoading) + result;
    }

    @Override
    public final String toString() {
        // The printed text starts with State(, not with the class name.
        return DataClassSupport.appendAndClose(new StringBuilder("State(selectedCity=").append(this.selectedCity).append(", keyword=").append(this.keyword)
                .append(", cityList=").append(this.cityList).append(", isLoading="), this.isLoading, ')');
    }
}
