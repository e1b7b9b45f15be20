/*
 * Builds the next state from itemsFlow's current value. Kind 0 gives a FeedbackState and kind 1 a
 * ScreenState, both with false and ignoring the input. Any other kind copies the input
 * FinanceState with new items.
 */
package feedback

import app.finance.ui.FinanceState
import screen.ScreenState
import fb.u1_2
import fb.z0_2

class StateUpdater(itemsFlow: u1_2<*>, val kind: Int) : (Any?) ->
    Any? {
    val itemsFlow: z0_2<*> = itemsFlow

    override fun invoke(state: Any?): Any? {
        return when (kind) {
                    0 -> FeedbackState((itemsFlow as u1_2<*>).value as z0_2<*>, false)

                    1 -> ScreenState((itemsFlow as u1_2<*>).value as z0_2<*>, false)

                    else ->
                        (state as FinanceState).copy(items = (itemsFlow as u1_2<*>).value as z0_2<*>)
                }
            }
        }
