package app.finance.ui

import kotlin.jvm.internal.Lambda
import app.grid.k0

class ItemWidthProvider(arity: Int) : Lambda<Any?>(arity), sa.c_2 {

    /**
     * scope is ignored, so every item gets the same value.
     */
    override fun invoke(scope: Any?): Any? {
        val span = kotlin.jvm.internal.k_2.j(k0.b)
        return x.d_2(span)
    }

    companion object {
        @JvmField
        val INSTANCE = ItemWidthProvider(1)
    }
}
