/*
 * Lays out one facility's details from top to bottom with 20 dp between sections: a swipeable
 * photo pager with page dots, a title row with optional subcategory, cafe type and certificate
 * icon, a rating summary, and the action buttons. The outer column scrolls only when a ScrollState
 * is supplied. That scrolling is switched off during a refresh or when refreshing is disabled. The
 * click callbacks are not called here but handed down to FacilityActions. The pager and the dots
 * share pagerState, so both always show the same current page.
 */
package app.catalog

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elvemex.halal.halal_component.shared_model.network.Facility

// Content of the pull-to-refresh column on the facility details screen.
@Composable
fun ColumnScope.FacilityDetailContent(
    isRefreshing: Boolean,
    scrollState: ScrollState?,
    modifier: Modifier,
    isRefreshEnabled: Boolean,
    facility: Facility,
    onReviewAction: () -> Unit,
    onPhoneClick: () -> Unit,
    onWebsiteClick: () -> Unit,
    pagerState: PagerState
) {
    Column(
        modifier = if (scrollState != null) {
            // Example: isRefreshing = true makes enabled false, so the content cannot be scrolled
            // while a refresh runs; isRefreshEnabled = false locks it the same way.
            modifier.verticalScroll(scrollState, enabled = !isRefreshing && isRefreshEnabled)
        } else {
            // Without a ScrollState there is no scroll modifier, so isRefreshing and
            // isRefreshEnabled have no effect on this column.
            modifier
        },
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Grouping the pager with its dots keeps the outer 20 dp spacing from being inserted
        // between them.
        Column {
            // Each page index is passed with the facility to FacilityPhoto, and the page count
            // comes from pagerState. heightIn reserves at least 210 dp for the photo area.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.Companion.heightIn(min = 210.dp)
            ) { page ->
                FacilityPhoto(facility = facility, page = page)
            }

            // Page indicator dots, shown only when there is more than one page
            Row(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // Reading pageCount and currentPage from the shared state makes the dots recompose
                // when the user swipes.
                val pageCount = pagerState.pageCount

                // With zero or one page the Row has no children but still takes its 16 dp of top
                // padding.
                if (pageCount > 1) {
                    // Example: with 3 pages and currentPage 1, dots 0 and 2 use
                    // surfaceContainerHigh and dot 1 uses primary.
                    repeat(pageCount) { index ->
                        val color = if (pagerState.currentPage != index) {
                            MaterialTheme.colorScheme.surfaceContainerHigh
                        } else {
                            MaterialTheme.colorScheme.primary
                        }
                        // Padding comes before clip, so each 9 dp box draws a 7 dp circle and
                        // neighbouring dots sit 2 dp apart.
                        Box(
                            modifier = Modifier.Companion
                                .size(9.dp)
                                .padding(1.dp)
                                .clip(CircleShape)
                                .background(color)
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier.Companion
                .heightIn(min = 32.dp)
                .padding(horizontal = 16.dp)
        ) {
            // weight(1f) gives the text column whatever width is left after the 32 dp certificate
            // icon, so long text cannot push the icon out of the row.
            Column(modifier = Modifier.Companion.weight(1f)) {
                // The title has no line limit and wraps, while the two lines below are cut to a
                // single line with an ellipsis.
                Text(text = facility.title)

                // Shown only when both the subcategory response and its title are non-null.
                facility.subCategoryResponse?.title?.let { subCategory ->
                    Text(
                        text = subCategory,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                // type.title is passed to stringResource, so it must be a string resource id.
                facility.cafeType?.let { type ->
                    Text(
                        text = stringResource(type.title),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }

            // Without a certificate type no icon is drawn, and the text column takes the full row
            // width.
            facility.certificateType?.let { certificate ->
                Image(
                    painter = painterResource(certificate.icon),
                    contentDescription = null,
                    modifier = Modifier.Companion.size(32.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // Only the rating value and feedback count reach the summary; it receives no callbacks.
        DetailActionState(
            modifier = Modifier.Companion.padding(horizontal = 16.dp),
            rating = facility.rating.rating,
            reviewCount = facility.rating.feedbackCount
        )

        // The three callbacks are forwarded unchanged, and this composable adds no behavior to
        // them.
        FacilityActions(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            facility = facility,
            onReviewAction = onReviewAction,
            onPhoneClick = onPhoneClick,
            onWebsiteClick = onWebsiteClick
        )
    }
}
