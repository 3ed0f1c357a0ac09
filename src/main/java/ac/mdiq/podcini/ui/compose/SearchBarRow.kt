/*
 * A one-line search field with a search button: it starts from initialValue, submits the typed
 * text with the keyboard's search key or the button, and while the field is focused lists the
 * recent searches that contain the text typed so far; picking one submits it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.window.PopupProperties

@Composable
fun SearchBarRow(placeholderRes: Int, initialValue: String, modifier: Modifier = Modifier, recentSearches: List<String> = emptyList(), onSubmit: (String) -> Unit) {
    // Keyed on initialValue, so the field resets to it whenever the caller passes a different
    // value; otherwise typed text survives recomposition.
    var text by remember(initialValue) { mutableStateOf(initialValue) }
    var focused by remember { mutableStateOf(false) }
    // Recomputed on every recomposition: an entry is kept if it contains the text ignoring case
    // but differs from it exactly. Example: text "ro" with recent ["Rock", "pro", "ro"] gives
    // ["Rock", "pro"]. With empty text, every entry contains "", so all non-empty entries show.
    val suggestions = recentSearches.filter { it != text && it.contains(text, ignoreCase = true) }
    Box(modifier) {
        // Each keystroke updates text, which refilters the suggestions on the next composition.
        OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true,
            placeholder = { Text(stringResource(placeholderRes)) },
            modifier = Modifier.fillMaxWidth().onFocusChanged { focused = it.isFocused },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSubmit(text) }),
            trailingIcon = { IconButton(onClick = { onSubmit(text) }) { Icon(Icons.Filled.Search, contentDescription = stringResource(placeholderRes)) } })
        // The popup is not focusable, so keyboard focus stays in the field and typing continues
        // while it is open; a dismiss only clears the local focused flag.
        DropdownMenu(expanded = focused && suggestions.isNotEmpty(), onDismissRequest = { focused = false }, properties = PopupProperties(focusable = false)) {
            // Submits s itself rather than reading text, then hides the menu by clearing focused.
            for (s in suggestions) DropdownMenuItem(text = { Text(s) }, onClick = { text = s; focused = false; onSubmit(s) })
        }
    }
}
