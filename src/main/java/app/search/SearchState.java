package app.search;

import app.model.SearchModel;
import app.nav.Checks;

import app.viewmodel.UiState;

import com.elvemex.halal.halal_component.shared_model.network.SortParameter;

import fb.z0_2;

import java.util.List;

/**
 * Immutable screen state; the constructor null-checks only subCateries and selectedSort.
 */
public final class SearchState implements UiState {
    public final SearchModel searchModel;
    public final z0_2 items;
    public final List banners;
    public final boolean facilitiesLoader;
    public final List subCateries;
    public final SortParameter selectedSort;
    public final boolean firstLoad;

    public SearchState(SearchModel searchModel, z0_2 items, List banners, boolean facilitiesLoader, List subCateries, SortParameter selectedSort, boolean firstLoad) {
        Checks.checkNotNullParameter(subCateries, "subCateries");
        Checks.checkNotNullParameter(selectedSort, "selectedSort");
        this.searchModel = searchModel;
        this.items = items;
        this.banners = banners;
        this.facilitiesLoader = facilitiesLoader;
        this.subCateries = subCateries;
        this.selectedSort = selectedSort;
        this.firstLoad = firstLoad;
    }

    // A set bit in mask keeps the value of the given state for that field.
    public static SearchState copy(SearchState state, SearchModel newSearchModel, List newBanners, SortParameter newSelectedSort, int mask) {
        // Mask 94 (bits 2, 4, 8, 16, 64) keeps every field except searchModel and selectedSort,
        // which come from the arguments.
        SearchModel searchModel = (mask & 1) != 0 ? state.searchModel : newSearchModel;
        z0_2 items;
        // Without bit 2, items becomes null and the check below throws, so callers must set bit 2.
        if ((mask & 2) != 0) {
            items = state.items;
        } else {
            items = null;
        }
        List banners = (mask & 4) != 0 ? state.banners : newBanners;
        // A clear bit 8 or 64 resets the flag to false; there is no argument for a new value.
        boolean facilitiesLoader = (mask & 8) != 0 ? state.facilitiesLoader : false;
        List subCategories;
        // Without bit 16, the list becomes null and fails the check below.
        if ((mask & 16) != 0) {
            subCategories = state.subCateries;
        } else {
            subCategories = null;
        }
        SortParameter selectedSort = (mask & 32) != 0 ? state.selectedSort : newSelectedSort;
        boolean firstLoad = (mask & 64) != 0 ? state.firstLoad : false;
        // Throws NullPointerException for a null state even when mask is 0.
        state.getClass();
        // A new value passed as null throws here when its bit is clear.
        Checks.checkNotNullParameter(searchModel, "searchModel");
        Checks.checkNotNullParameter(items, "items");
        Checks.checkNotNullParameter(banners, "banners");
        Checks.checkNotNullParameter(subCategories, "subCateries");
        Checks.checkNotNullParameter(selectedSort, "selectedSort");
        return new SearchState(searchModel, items, banners, facilitiesLoader, subCategories, selectedSort, firstLoad);
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchState)) {
            return false;
        }
        SearchState state = (SearchState) object;
        SearchModel other = state.searchModel;
        if (!Checks.areEqual(this.searchModel, other))
            return false;
        if (!Checks.areEqual(items, state.items))
            return false;
        if (!Checks.areEqual(banners, state.banners))
            return false;
        if (facilitiesLoader != state.facilitiesLoader)
            return false;
        if (!Checks.areEqual(subCateries, state.subCateries))
            return false;
        if (selectedSort != state.selectedSort)
            return false;
        return firstLoad == state.firstLoad;
    }

    @Override
    public int hashCode() {
        // Every object field is dereferenced, so a state with a null searchModel, items or banners
        // throws here.
        int v0 = searchModel.hashCode() * 31;
        int v1 = items.hashCode();
        int v2 = (banners.hashCode() + (v1 + v0) * 31) * 31;
        // 1231 and 1237 are Boolean.hashCode of true and false.
        int v3 = facilitiesLoader ? 1231 : 1237;
        int v4 = subCateries.hashCode();
        int v5 = (v4 + (v2 + v3) * 31) * 31;
        int v6 = (selectedSort.hashCode() + v5) * 31;
        return Boolean.hashCode(firstLoad) + v6;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("State(");
        sb.append("searchModel=");
        sb.append(this.searchModel);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", ");
        sb.append("banners=");
        sb.append(this.banners);
        sb.append(", ");
        sb.append("facilitiesLoader=");
        sb.append(this.facilitiesLoader);
        sb.append(", subCateries=");
        sb.append(this.subCateries);
        sb.append(", selectedSort=");
        sb.append(this.selectedSort);
        sb.append(", firstLoad=");
        sb.append(this.firstLoad);
        sb.append(")");
        return sb.toString();
    }
}
