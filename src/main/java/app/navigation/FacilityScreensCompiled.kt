// FacilityScreens.FacilityDetail and FacilityList in the compiled form the nav lambdas call.
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.facility_card_screen.feedback.FeedbackScreenViewModel
import facility.FacilityScreens

/**
 * FacilityDetail with the composer, its changed flags and the mask of defaulted arguments (bit 4:
 * model, which then takes FacilityDetail's own default). It hands on through a composable lambda,
 * which the Compose compiler makes a (Composer, Int) function.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FacilityScreens.FacilityDetail(
    facilityId: String,
    onFeedback: (String) -> Unit,
    onCreateFeedback: (String) -> Unit,
    onBack: () -> Unit,
    model: FacilityCardScreenViewModel?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        if (defaults and 16 != 0) {
            FacilityDetail(facilityId, onFeedback, onCreateFeedback, onBack)
        } else {
            FacilityDetail(facilityId, onFeedback, onCreateFeedback, onBack, model!!)
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * FacilityList with the composer, its changed flags and the mask of defaulted arguments (bit 4:
 * model, which then takes FacilityList's own default), handed on the same way.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FacilityScreens.FacilityList(
    facilityId: String,
    onBack: () -> Unit,
    model: FeedbackScreenViewModel?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        if (defaults and 4 != 0) {
            FacilityList(facilityId, onBack)
        } else {
            FacilityList(facilityId, onBack, model!!)
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
