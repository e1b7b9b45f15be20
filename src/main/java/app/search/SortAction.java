/*
 * Search event requesting a sort order; equality and hashing depend only on the sort parameter.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import com.elvemex.halal.halal_component.shared_model.network.SortParameter;

public final class SortAction extends SearchAction {
    public final SortParameter sortParameter;

    public SortAction(SortParameter sortParameter) {
        super();
        Intrinsics.checkNotNullParameter(sortParameter, "sortParameter");
        this.sortParameter = sortParameter;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SortAction)) {
            return false;
        }
        SortAction action = (SortAction) object;
        // Sort parameters are compared by identity, which works because they are enum constants.
        return sortParameter == action.sortParameter;
    }

    @Override
    public int hashCode() {
        return sortParameter.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with "Sort(" rather than the class name, giving output like
        // "Sort(sortParameter=RATING)".
        StringBuilder sb = new StringBuilder("Sort(");
        sb.append("sortParameter=");
        sb.append(sortParameter);
        sb.append(")");
        return sb.toString();
    }
}
