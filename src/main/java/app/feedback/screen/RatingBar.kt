/*
 * Draws five star icons and tints those up to the rounded rating; only when a change callback is
 * given does each star become clickable, grow from 20 to 40 dp and carry its own number as
 * description.
 */
package app.feedback.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Five stars, the first [rating] of them (rounded) in the primary colour. With [onRatingChange],
 * tapping the n-th star (described as n) sets the rating to n.
 */
@Composable
fun RatingBar(rating: Float, modifier: Modifier = Modifier, onRatingChange: ((Int) -> Unit)? = null) {
    // Math.round on a Float rounds half up: 3.5 gives 4 and 2.49 gives 2, and any value over 5
    // fills all five stars.
    val filled = Math.round(rating)
    Row(modifier.semantics { contentDescription = "$filled/5" }) {
        for (star in 1..5) {
            // Without a callback no click modifier is added, so the bar is display only.
            val starModifier = if (onRatingChange != null) Modifier.clickable { onRatingChange(star) } else Modifier
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = if (onRatingChange != null) "$star" else null,
                modifier = starModifier.size(if (onRatingChange != null) 40.dp else 20.dp),
                tint = if (star <= filled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
            )
        }
    }
}
