/*
 * Wraps a coroutine launch in a no-argument callback. Each call starts a new FacilitySelectionTask
 * in the stored scope, handing it the three states, navController, viewModel, the facility type
 * and onSelected.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCoroutineAction(
    val stateA: MutableState<Any?>,
    val stateB: MutableState<Any?>,
    val stateC: MutableState<Any?>,
    val navController: r0.o3_2,
    val viewModel: z1.u2_2,
    val facilityType: FacilityType,
    val onSelected: (Any?, Any?) -> Unit,
    val scope: CoroutineScope,
) : Lambda(0), Function0<Unit> {
    /**
     * Returns as soon as the coroutine is launched; repeated calls start independent tasks that
     * share the same three states.
     */
    override fun invoke() {
        val coroutineScope = scope
        coroutineScope.launch(
            block = FacilitySelectionTask(
                coroutineScope,
                navController,
                viewModel,
                facilityType,
                onSelected,
                stateA,
                stateB,
                stateC,
                null,
            ),
        )
    }
}
