package app.ui.transition

import kotlin.jvm.internal.Lambda

import androidx.navigation.NavBackStackEntry

/** Reads the id of a back stack entry. */
class FieldSelector(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Throws ClassCastException when the argument is not a NavBackStackEntry.
     */
    override fun invoke(o: Any?): Any? {
        return (o as NavBackStackEntry).id
    }

    companion object {
        @JvmField
        val INSTANCE = FieldSelector(1)
    }
}
