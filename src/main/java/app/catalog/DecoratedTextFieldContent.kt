/*
 * Builds a Material 3 filled text field decoration by passing most arguments straight to
 * TextFieldDefaults.DecorationBox, with two local changes: the inner field sits in a Box that
 * carries the caller's modifier, and the hint is hidden while focusState is true.
 */
package app.catalog

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

// Decoration box of the text field: wraps the inner field, hint, leading icon and container.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DecoratedTextFieldContent(
    innerTextField: @Composable () -> Unit,
    value: String,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    colors: TextFieldColors,
    contentPadding: PaddingValues,
    modifier: Modifier,
    focusState: State<Boolean>,
    hintText: String,
    textStyle: TextStyle,
    shape: Shape,
) {
    // Shape is used only in the container slot, where ContainerBox draws it with the same enabled,
    // error, interaction and color inputs as the box.
    TextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = {
            Box(modifier = modifier) {
                // The same modifier also goes to the hint text, so padding or size set by the
                // caller applies to both.
                innerTextField()
            }
        },
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        placeholder = {
            if (!focusState.value) {
                // DecorationBox still decides when the placeholder slot is shown; this check adds
                // that the hint disappears once the field gains focus.
                Text(text = hintText, modifier = modifier, style = textStyle)
            }
        },
        leadingIcon = leadingIcon,
        colors = colors,
        contentPadding = contentPadding,
        container = {
            TextFieldDefaults.ContainerBox(enabled, isError, interactionSource, colors, shape)
        }
    )
}
