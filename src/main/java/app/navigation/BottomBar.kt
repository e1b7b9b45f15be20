/*
 * Renders a bottom navigation bar and its back-press handling. renderTabRow lays out one
 * equal-width cell per tab, picks each cell's color by comparing first route segments, and passes
 * a remembered click lambda to renderTabItem, which draws the icon above the label. navigateInside
 * hides the keyboard through KeyboardHider and, only when that coroutine ends, calls the given
 * callback with a lambda that finishes the activity.
 */
package app.navigation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.keyboard.rememberImeState
import kotlinx.coroutines.launch

object BottomBar {

  /**
   * Plain Float in dp units; renderTabRow converts it with .dp, so 73f gives a 73 dp row.
   */
  val barHeight = 73f

  /**
   * The MAIN tab gets a 32 dp circular icon; every other tab gets a 24 dp icon, and both icon and
   * label take the scaleFactor color.
   */
  @Composable
  fun renderTabItem(
    tab: BottomTab,
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    scaleFactor: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit
  ) {
    // The whole column is the click target; indication = null shows no ripple, and the remembered
    // interaction source survives recomposition. The modifier parameter reaches only the Image.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 10.dp)
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
          onClick = onClick
        ),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // SrcIn paints the tint over the icon's alpha, so flat icons become one color;
      // BlendMode.Color keeps the image's luminance and takes the tint's hue and saturation.
      val blendMode = if (tab == BottomTab.MAIN) BlendMode.Color else BlendMode.SrcIn
      Image(
        imageVector = imageVector,
        contentDescription = "dummy",
        modifier = if (tab == BottomTab.MAIN) {
          modifier.clip(CircleShape).size(32.dp)
        } else {
          modifier.size(24.dp)
        },
        alignment = Alignment.Center,
        contentScale = ContentScale.FillHeight,
        colorFilter = ColorFilter.tint(scaleFactor, blendMode)
      )
      // fontSize overrides the style's size, so the label does not grow with the system font
      // scale.
      Text(
        text = stringResource(tab.title),
        color = scaleFactor,
        fontSize = scaledColor(MaterialTheme.typography.bodySmall.fontSize),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
      )
    }
  }

  /**
   * Draws nothing; it must stay in composition for the back handler to stay active.
   */
  @Composable
  fun navigateInside(navigateInsideRoute: (Any?) -> Unit) {
    // as? yields null when the context is not an Activity, and then the finish lambda does
    // nothing.
    val activity = LocalContext.current as? Activity
    val imeState = rememberImeState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The scope follows this composition, and invokeOnCompletion also runs if the hide coroutine
    // is cancelled.
    val coroutineScope = rememberCoroutineScope()
    // While this is composed, system back presses hide the keyboard first, then go back inside
    // the route (closing the activity on a root route) instead of the default handling.
    BackHandler(
      onBack = {
        coroutineScope.launch { KeyboardHider(keyboardController, imeState).run() }
          .invokeOnCompletion { navigateInsideRoute({ activity?.finish() }) }
      }
    )
  }

  @Composable
  fun renderTabRow(
    modifier: Modifier = Modifier,
    tabs: Array<BottomTab>,
    currentRoute: String,
    navigateToRoute: (String) -> Unit
  ) {
    // Every cell has weight 3f, so the tabs split the width equally.
    val arrangement = Arrangement.SpaceEvenly
    Row(
      modifier = modifier
        .height(barHeight.dp)
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.background),
      horizontalArrangement = arrangement,
      verticalAlignment = Alignment.Bottom
    ) {
      // Tabs appear left to right in array order.
      for (tab in tabs) {
        Row(Modifier.weight(3f)) {
          val imageVector = ImageVector.vectorResource(tab.imageVector)
          // Tab Color
          val color = if (currentRoute.split("/").first() == tab.route.split("/").first()) {
            // For example, current route "home/42" and tab route "home" both give "home", so the
            // tab is highlighted.
            Color(115, 184, 75)
          } else {
            MaterialTheme.colorScheme.outline
          }
          // Keyed on navigateToRoute and tab, so the same lambda instance is reused until either
          // changes.
          val tab2 = remember(navigateToRoute, tab) {
            { navigateToRoute(tab.route) }
          }

          // Column for Icon & Label
          renderTabItem(
            tab = tab,
            imageVector = imageVector,
            modifier = Modifier,
            scaleFactor = color,
            onClick = tab2
          )
        }
      }
    }
  }

  // Text size that ignores the system font scale
  @Composable
  fun scaledColor(size: TextUnit): TextUnit =
    (size.value / LocalDensity.current.fontScale).sp
}
