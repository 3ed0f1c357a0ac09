/*
 * Renders the anchor and menu of an exposed dropdown: a read-only bold text field showing the
 * shared text, and a menu opened by the shared expanded flag. The decoration, dismiss and option
 * lambdas all receive these two MutableStates and coordinate through them. The caller supplies the
 * ExposedDropdownMenuBoxScope, which menuAnchor and ExposedDropdownMenu need.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.lyrics.MenuDismissLambda
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * @param [text] the text to show
 * @param [expanded] whether or not the field is expanded
 * @param [onOptionSelected] callback for when option is clicked
 */
class ExposedDropdownFieldLambda(private val text: MutableState<String>, private val expanded: MutableState<Boolean>,
                                 private val options: List<String>, private val onOptionSelected: (selected: String) -> Unit) {
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        val value = text.value
        val textFieldStyle = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.onSurface, fontSize = MaterialTheme.typography.bodyLarge.fontSize, fontWeight = FontWeight.Bold)
        // PrimaryNotEditable marks the field as an anchor that opens the menu on click but takes
        // no typing, which matches readOnly.
        val modifier = with(scope) { Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable) }
        // Remembered without keys, so the first TextChangeLambda built here keeps its text
        // reference across recompositions; the dismiss lambda below works the same way.
        val onValueChange = remember { TextChangeLambda(text) }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            readOnly = true,
            textStyle = textFieldStyle,
            decorationBox = { innerTextField -> DropdownDecorationLambda(expanded).invoke(innerTextField) },
            modifier = modifier
        )
        val onDismissRequest = remember { MenuDismissLambda(expanded) }
        scope.ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = onDismissRequest,
            content = { DropdownOptionsLambda(text, expanded, options, onOptionSelected).invoke() }
        )
    }
}
