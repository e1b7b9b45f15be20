/*
 * Predicate that returns true for any MapEntry through the shared INSTANCE; a null argument fails
 * the parameter check, and any other type fails the cast.
 */
package map.screen

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(entry: Any?): Any? {
        Intrinsics.checkNotNullParameter(entry as MapEntry?, "it")
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda(1)
    }
}
