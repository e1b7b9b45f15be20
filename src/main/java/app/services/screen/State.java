/*
 * Immutable snapshot of a screen's UI state: category and banner lists, their loading flags, a
 * first-load flag, the chosen categories group and a Compose MutableState for refresh. New
 * snapshots come from copy$default, which merges caller values with those of an existing state
 * according to a bitmask. equals and hashCode cover all seven fields, so a snapshot that differs
 * in any one of them compares unequal. The refresh holder is the exception: copies can share it,
 * and writing to it changes state without producing a new State.
 */
package app.services.screen;

import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup;
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse;
import com.elvemex.halal.halal_component.shared_model.network.CategoryResponse;

import androidx.compose.runtime.MutableState;

import datahelpers.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.UiState;

import java.util.List;

public final class State implements UiState {
    public final List<CategoryResponse> categories;
    public final boolean categoryLoader;
    /**
     * A Compose state holder, not a plain flag: copies made with bit 64 set share this same
     * object, so a write to it is seen through every such copy.
     */
    public final MutableState<Boolean> isRefresh;
    public final List<BannerResponse> banners;
    public final boolean bannerLoader;
    public final boolean firstLoad;
    public final CategoriesGroup selectedGroup;

    /**
     * Parameter order (categories, selectedGroup, banners, the three flags, isRefresh) differs
     * from field order, and copy$default and hashCode follow this parameter order.
     */
    public State(List<CategoryResponse> categories, CategoriesGroup selectedGroup, List<BannerResponse> banners, boolean categoryLoader, boolean bannerLoader, boolean firstLoad, MutableState<Boolean> isRefresh) {
        // The four references must be non-null or Kotlin's check throws; the booleans need no
        // check.
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(selectedGroup, "selectedGroup");
        Intrinsics.checkNotNullParameter(banners, "banners");
        Intrinsics.checkNotNullParameter(isRefresh, "isRefresh");
        this.categories = categories;
        this.selectedGroup = selectedGroup;
        this.banners = banners;
        this.categoryLoader = categoryLoader;
        this.bannerLoader = bannerLoader;
        this.firstLoad = firstLoad;
        this.isRefresh = isRefresh;
    }

    // Fields whose bit is set in the mask are taken from the given state.
    public static State copy$default(State state, List categories, CategoriesGroup selectedGroup, List banners, int mask) {
        if ((mask & 1) != 0) {
            categories = state.categories;
        }
        if ((mask & 2) != 0) {
            selectedGroup = state.selectedGroup;
        }
        if ((mask & 4) != 0) {
            banners = state.banners;
        }
        // The flags cannot be passed in: without their bit they fall back to false. For example,
        // mask 126 (bits 2 through 64) with new categories keeps every other field and replaces
        // only categories.
        boolean categoryLoader = (mask & 8) != 0 ? state.categoryLoader : false;
        boolean bannerLoader = (mask & 16) != 0 ? state.bannerLoader : false;
        boolean firstLoad = (mask & 32) != 0 ? state.firstLoad : false;
        // Without bit 64 this becomes null and the check below throws, so every working mask sets
        // bit 64.
        MutableState<Boolean> isRefresh = (mask & 64) != 0 ? state.isRefresh : null;
        // Checks run after merging, so a null argument is accepted whenever its bit takes the
        // value from state.
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(selectedGroup, "selectedGroup");
        Intrinsics.checkNotNullParameter(banners, "banners");
        Intrinsics.checkNotNullParameter(isRefresh, "isRefresh");
        return new State(categories, selectedGroup, banners, categoryLoader, bannerLoader, firstLoad, isRefresh);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        if (!Intrinsics.areEqual(this.categories, state.categories)) {
            return false;
        }
        // selectedGroup is compared by reference; the lists and isRefresh go through null-safe
        // equals.
        if (this.selectedGroup != state.selectedGroup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banners, state.banners)) {
            return false;
        }
        if (this.categoryLoader != state.categoryLoader) {
            return false;
        }
        if (this.bannerLoader != state.bannerLoader) {
            return false;
        }
        if (this.firstLoad != state.firstLoad) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRefresh, state.isRefresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor-parameter order with multiplier 31, starting from
        // categories and adding isRefresh's hash last.
        return this.isRefresh.hashCode() + DataClassSupport.hashBoolean(this.firstLoad, DataClassSupport.hashBoolean(this.bannerLoader, DataClassSupport.hashBoolean(this.categoryLoader, DataClassSupport.hashWith(this.banners, (this.selectedGroup.hashCode() + (this.categories.hashCode() * 31)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "State(categories=" + this.categories + ", selectedGroup=" + this.selectedGroup + ", banners=" + this.banners + ", categoryLoader=" + this.categoryLoader + ", bannerLoader=" + this.bannerLoader + ", firstLoad=" + this.firstLoad + ", isRefresh=" + this.isRefresh + ")";
    }
}
