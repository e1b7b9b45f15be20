package map.screen

import s2.i_2

class SheetOffsetLambda(val sheetState: MapSheetState, val variant: Int) : sa.c_2 {

    override fun invoke(argument: Any?): Any? {
        return when (variant) {
            0 -> {
                val anchoredState = sheetState.anchoredState
                // A NaN offset counts as 0 before truncation, so 123.7 becomes 123.
                val offset = lc.f_2.K(0, (if (anchoredState.e().isNaN()) 0.0f else anchoredState.e()).toInt())
                i_2(offset)
            }
            else -> {
                // The density must be attached before this lambda runs; without it the call throws
                // instead of returning.
                val density = sheetState.density
                    ?: throw IllegalArgumentException(
                        "SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?"
                    )
                density.B(56)
            }
        }
    }
}
