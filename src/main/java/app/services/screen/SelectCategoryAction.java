/*
 * Action carrying one categories group, rejected if null at construction; two actions are equal
 * only when they hold the very same group object.
 */
package app.services.screen;

import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCategoryAction extends Action {
    public final CategoriesGroup categoriesGroup;

    public SelectCategoryAction(CategoriesGroup categoriesGroup) {
        // Kotlin's null check throws on a null group, so the field is never null afterwards and
        // hashCode can call it without a guard.
        Intrinsics.checkNotNullParameter(categoriesGroup, "categoriesGroup");
        this.categoriesGroup = categoriesGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCategoryAction)) {
            return false;
        }
        SelectCategoryAction selectCategoryAction = (SelectCategoryAction) obj;
        // Reference comparison rather than equals, while hashCode uses the group's own hash.
        if (this.categoriesGroup != selectCategoryAction.categoriesGroup) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.categoriesGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectCategory(categoriesGroup=" + this.categoriesGroup + ")";
    }
}
