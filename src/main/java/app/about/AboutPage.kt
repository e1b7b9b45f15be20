package app.about

import androidx.compose.runtime.Composable
import app.catalog.ViewUtils

/**
 * The about page (route about-page): ViewUtils.UpNavigationScaffold, a back bar over AboutContent.
 */
@Composable
fun aboutPage(onBack: () -> Unit) = ViewUtils.UpNavigationScaffold(onBack)
