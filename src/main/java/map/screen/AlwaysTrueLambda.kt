package map.screen

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Returns true for every entry once the parameter check passes.
     */
    override fun invoke(p1: Any?): Any? {
        Intrinsics.checkNotNullParameter(p1 as MapEntry?, "it")
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda(1)
    }
}
