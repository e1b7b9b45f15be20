// ViewUtils.CreateFeedbackScreen in the compiled form its callers import from app.catalog.
package app.catalog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel

/**
 * ViewUtils.CreateFeedbackScreen(navigateUp, facilityId, model) with the composer, its changed
 * flags and the mask of defaulted arguments (bit 2: model, which then comes from Hilt). It hands
 * on through a composable lambda, which the Compose compiler makes a (Composer, Int) function.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CreateFeedbackScreen(
    navigateUp: () -> Unit,
    facilityId: String,
    model: CreateFeedbackScreenViewModel?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        ViewUtils.CreateFeedbackScreen(navigateUp, facilityId, if (defaults and 4 != 0) null else model)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
