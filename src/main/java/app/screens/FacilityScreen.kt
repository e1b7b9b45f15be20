package app.screens

import androidx.compose.runtime.Composable
import facility.FacilityScreens

/** The facility card of the home graph. */
@Composable
fun FacilityScreen(facilityId: String, onFeedback: (String) -> Unit, onCreateFeedback: (String) -> Unit, onBack: () -> Unit) =
    FacilityScreens.FacilityDetail(facilityId, onFeedback, onCreateFeedback, onBack)

/** The facility's feedback list of the home graph. */
@Composable
fun FacilityDetailsScreen(facilityId: String, onBack: () -> Unit) = FacilityScreens.FacilityList(facilityId, onBack)
