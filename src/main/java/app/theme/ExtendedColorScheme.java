/*
 * An immutable holder that pairs a Material3 ColorScheme with three extra colours stored as longs.
 * It gives them value semantics through equals, hashCode and toString written in the style of a
 * Kotlin data class.
 */
package app.theme;

import ui.graphics.Color;

import androidx.compose.material3.ColorScheme;
import datahelpers.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ExtendedColorScheme {

    public final ColorScheme colorScheme;
    public final long grey3;
    public final long tooltipColor;
    public final long toolTipTextColor;

    public ExtendedColorScheme(final ColorScheme colorScheme, final long grey3, final long tooltipColor, final long toolTipTextColor) {
        // This throws on a null colorScheme, so hashCode can call colorScheme.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(colorScheme, "colorScheme");
        this.colorScheme = colorScheme;
        this.grey3 = grey3;
        this.tooltipColor = tooltipColor;
        this.toolTipTextColor = toolTipTextColor;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtendedColorScheme)) {
            return false;
        }
        final ExtendedColorScheme that = (ExtendedColorScheme)o;
        // Long color fields are compared with Color.equals. equals and hashCode cover the same four
        // fields, so equal instances produce equal hashes.
        if (!Intrinsics.areEqual(this.colorScheme, that.colorScheme)) {
            return false;
        }
        if (!Color.equals(this.grey3, that.grey3)) {
            return false;
        }
        if (!Color.equals(this.tooltipColor, that.tooltipColor)) {
            return false;
        }
        if (!Color.equals(this.toolTipTextColor, that.toolTipTextColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is folded field by field in the same order that equals compares them. The last
        // field is added by Long.hashCode without a further multiply.
        int result = this.colorScheme.hashCode() * 31;
        result = DataClassSupport.hashLong(this.grey3, result, 31);
        result = DataClassSupport.hashLong(this.tooltipColor, result, 31);
        return Long.hashCode(this.toolTipTextColor) + result;
    }

    @Override
    public final String toString() {
        // The output starts with the class name and colorScheme, then the three colour fields, and
        // closes with ')'. The last colour is printed with Color.toString.
        final StringBuilder sb = new StringBuilder("ExtendedColorScheme(colorScheme=");
        sb.append(this.colorScheme);
        sb.append(", grey3=");
        DataClassSupport.appendColor(this.grey3, sb, ", tooltipColor=");
        DataClassSupport.appendColor(this.tooltipColor, sb, ", toolTipTextColor=");
        sb.append((Object)Color.toString(this.toolTipTextColor));
        sb.append(')');
        return sb.toString();
    }
}
