/*
 * Packs several unrelated one-argument functions behind one invoke, and the variant chooses the
 * behaviour: integer pass-through or negation, a constant true, layout constraint blocks on an
 * x2.g_2 scope, MapScreenState copies, and a check on a destination object. invoke only casts the
 * argument and dispatches. The work sits in transform, constrain and copyState, each of which
 * switches on the same variant again. A variant must be paired with an argument of the type its
 * branch casts to, or the cast throws ClassCastException.
 */
package map.screen

class ConstraintAndStateLambda(val variant: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        return when (variant) {
            0, 1 -> transform((argument as Number).toInt())
            // Variant 2 never reads or casts its argument, so any value, null included, yields
            // true.
            2 -> true
            3, 4, 5, 6, 7, 8, 9, 10 -> {
                constrain(argument as x2.g_2)
                Unit
            }
            11, 12, 13, 14 -> transform((argument as Number).toInt())
            15, 16, 17 -> copyState(argument as MapScreenState)
            else -> {
                val destination = argument as qc.d_2
                // Any variant from 18 up, or any negative one, lands here. The result is true only
                // when the destination is a qc.c_2 whose c equals the literal exactly, and false
                // for every other qc.d_2 subtype.
                if (destination is qc.c_2) destination.c == "current_postion" else false
            }
        }
    }

    /**
     * The 11 to 13 branch and the else branch both negate, so every variant except 0 and 1 that
     * reaches here, 14 included, maps 24 to -24. Variants 0 and 1 return 24 unchanged.
     */
    fun transform(value: Int): Int {
        return when (variant) {
            0 -> value
            1 -> value
            11, 12, 13 -> -value
            else -> -value
        }
    }

    /**
     * The three copies pass identical arguments and differ only in the final integer: 30719, 28671
     * or 32751.
     */
    fun copyState(state: MapScreenState): MapScreenState {
        return when (variant) {
            15 -> MapScreenState.copyWithDefaults(state, null, null, null, null, false, null, null, false, null, null, 30719)
            16 -> MapScreenState.copyWithDefaults(state, null, null, null, null, false, null, null, false, null, null, 28671)
            else -> MapScreenState.copyWithDefaults(state, null, null, null, null, false, null, null, false, null, null, 32751)
        }
    }

    fun constrain(scope: x2.g_2) {
        // dimension and visibility are read up front for every variant, although variants 3, 5 and
        // 9 use neither.
        val dimension = x2.q_2.f
        val visibility = x2.e0_2.c
        when (variant) {
            // Variants 3 and 9 run the same two steps, and variant 6 adds the visibility call to
            // them.
            3 -> {
                val parent = scope.c
                ic.a_2.B0(scope.e, parent.f as x2.k_2, 0.0f, 6)
                x2.g_2.a(scope, parent)
            }
            4 -> {
                val parent = scope.c
                ic.a_2.C0(scope.d, parent.b as x2.l_2, 0.0f, 6)
                ic.a_2.C0(scope.f, parent.d as x2.l_2, 0.0f, 6)
                ic.a_2.B0(scope.g, parent.g as x2.k_2, 0.0f, 6)
                // Variant 4 differs from variant 8 only in this link, which passes 80f with flag 4
                // instead of 0.0f with 6. Variant 7 leaves this link out and calls visibility
                // instead.
                ic.a_2.B0(scope.e, parent.f as x2.k_2, 80f, 4)
                scope.d(x2.s_2(dimension))
                scope.b(x2.s_2(dimension))
            }
            5 -> {
                val parent = scope.c
                ic.a_2.C0(scope.d, parent.b as x2.l_2, 0.0f, 6)
                ic.a_2.C0(scope.f, parent.d as x2.l_2, 0.0f, 6)
            }
            6 -> {
                val parent = scope.c
                ic.a_2.B0(scope.e, parent.f as x2.k_2, 0.0f, 6)
                x2.g_2.a(scope, parent)
                scope.c(visibility)
            }
            7 -> {
                val parent = scope.c
                ic.a_2.C0(scope.d, parent.b as x2.l_2, 0.0f, 6)
                ic.a_2.C0(scope.f, parent.d as x2.l_2, 0.0f, 6)
                ic.a_2.B0(scope.g, parent.g as x2.k_2, 0.0f, 6)
                scope.d(x2.s_2(dimension))
                scope.b(x2.s_2(dimension))
                scope.c(visibility)
            }
            8 -> {
                val parent = scope.c
                ic.a_2.C0(scope.d, parent.b as x2.l_2, 0.0f, 6)
                ic.a_2.C0(scope.f, parent.d as x2.l_2, 0.0f, 6)
                ic.a_2.B0(scope.g, parent.g as x2.k_2, 0.0f, 6)
                ic.a_2.B0(scope.e, parent.f as x2.k_2, 0.0f, 6)
                scope.d(x2.s_2(dimension))
                scope.b(x2.s_2(dimension))
            }
            9 -> {
                val parent = scope.c
                ic.a_2.B0(scope.e, parent.f as x2.k_2, 0.0f, 6)
                x2.g_2.a(scope, parent)
            }
            else -> {
                // From invoke, only variant 10 reaches this branch. Unlike the others, it reads
                // scope.c inline and sets b from v.a1_2(5, 210) rather than from the shared
                // dimension.
                ic.a_2.B0(scope.e, scope.c.f as x2.k_2, 16f, 4)
                scope.b(x2.s_2(v.a1_2(5, 210)))
            }
        }
    }

    companion object {
        @JvmField
        val KEEP_OFFSET = ConstraintAndStateLambda(0)

        @JvmField
        val KEEP_OFFSET_2 = ConstraintAndStateLambda(1)

        @JvmField
        val TOP_TO_PARENT = ConstraintAndStateLambda(3)

        @JvmField
        val FILL_BELOW_TOP_MARGIN = ConstraintAndStateLambda(4)

        @JvmField
        val START_END_TO_PARENT = ConstraintAndStateLambda(5)

        @JvmField
        val TOP_TO_PARENT_WITH_VISIBILITY = ConstraintAndStateLambda(6)

        @JvmField
        val FILL_TO_BOTTOM_WITH_VISIBILITY = ConstraintAndStateLambda(7)

        @JvmField
        val FILL_PARENT = ConstraintAndStateLambda(8)

        @JvmField
        val TOP_TO_PARENT_2 = ConstraintAndStateLambda(9)

        @JvmField
        val TOP_MARGIN_WITH_HEIGHT = ConstraintAndStateLambda(10)

        @JvmField
        val NEGATE_OFFSET = ConstraintAndStateLambda(11)

        @JvmField
        val NEGATE_OFFSET_2 = ConstraintAndStateLambda(12)

        @JvmField
        val NEGATE_OFFSET_3 = ConstraintAndStateLambda(13)

        @JvmField
        val NEGATE_OFFSET_4 = ConstraintAndStateLambda(14)

        @JvmField
        val COPY_STATE_PARAM_11 = ConstraintAndStateLambda(15)

        @JvmField
        val COPY_STATE_PARAM_12 = ConstraintAndStateLambda(16)

        @JvmField
        val COPY_STATE_PARAM_4 = ConstraintAndStateLambda(17)

        @JvmField
        val IS_CURRENT_POSITION = ConstraintAndStateLambda(18)
    }
}
