/*
 * Dismisses the bottom event view model when invoked, whatever the kind, leaving focus untouched.
 */
package app.screens

import com.elvemex.halal.bottom_event_feature.BottomEventViewModel

internal class BottomEventClearLambda(
    private val kind: Int,
    private val model: BottomEventViewModel,
) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        2 -> model.dismiss()
        else -> model.dismiss()
    }
}
