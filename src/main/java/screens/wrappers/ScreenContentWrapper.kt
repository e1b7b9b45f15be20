/*
 * Holds arguments for one of seven composable calls; render dispatches on kind and casts first,
 * second, third and content to the types that call expects, in its own order.
 */
package screens.wrappers

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import bankcard.BankCardScreen
import bottombar.BottomBarItem
import bottombar.renderTabRow
import com.elvemex.halal.finance_feature.bank_card.BankCardScreenViewModel
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import common.ClickableContent
import services.ServicesScreen

class ScreenContentWrapper(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val content: Any?, private val changed: Int, private val defaultFlags: Int) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render() {
        // Slots do not map to fixed parameters: second is a callback for every kind except 2,
        // where it is the ColorScheme, and 5, where it is the item array; for 5 content is a
        // one-argument lambda rather than a composable. Any kind outside 0 to 5 renders
        // ServicesScreen.
        when(kind) {
            // A wrong class such as Modifier fails at the cast, while a lambda with wrong
            // parameter types fails only when invoked, since function-type casts are unchecked.
            0 -> ClickableContent(second as () -> Unit, first as Modifier, third as ContentOptions, content as @Composable () -> Unit)
            1 -> AlertDialog(second as () -> Unit, first as Modifier, third as DialogProperties, content as @Composable () -> Unit)
            2 -> MaterialTheme(second as ColorScheme, first as Shapes, third as Typography, content as @Composable () -> Unit)
            3 -> Popup(first as PopupPositionProvider, second as () -> Unit, third as PopupProperties, content as @Composable () -> Unit)
            4 -> BankCardScreen(first as String, third as BankCardScreenViewModel, content as @Composable () -> Unit, second as () -> Unit)
            5 -> renderTabRow(first as Modifier, second as Array<BottomBarItem>, third as String, content as (Any?) -> Unit)
            else -> ServicesScreen(content as @Composable () -> Unit, first as @Composable () -> Unit, second as () -> Unit, third as ServicesScreenViewModel)
        }
    }
}
