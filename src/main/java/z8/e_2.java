package z8;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's code calls Kotlin's checks under this name; each member hands on to Intrinsics.
 */
public final class e_2 {
    private e_2() {
    }

    public static void L(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean x(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
