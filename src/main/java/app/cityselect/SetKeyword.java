/*
 * Action carrying one keyword string, with equality, hashing and printing all based on that
 * string.
 */
package app.cityselect;

import kotlin.jvm.internal.Intrinsics;
import datahelpers.DataClassSupport;

public final class SetKeyword extends ScreenAction {

    public final String keyword;

    public SetKeyword(String keyword) {
        // A null keyword is rejected here, while an empty string is accepted.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetKeyword)) return false;
        if (!Intrinsics.areEqual(this.keyword, ((SetKeyword) other).keyword)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: two actions with the same keyword text hash alike.
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return DataClassSupport.appendAndClose(new StringBuilder("SetKeyword(keyword="), this.keyword, ')');
    }
}
