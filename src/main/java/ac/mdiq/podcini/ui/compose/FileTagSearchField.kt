/*
 * Builds the editable anchor and dropdown of a tag picker inside an exposed dropdown menu box. The
 * text field holds the query, the trailing arrow mirrors the shared expanded flag, and the menu
 * body hands listing, selection and query updates to FileTagValueSuggestionList. The caller owns
 * every piece of state and passes options already filtered.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

// Text field anchoring the dropdown of tag suggestions
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.FileTagSearchField(
    query: TextFieldState,
    selectedIndex: MutableIntState,
    expanded: MutableState<Boolean>,
    keyboard: SoftwareKeyboardController?,
    options: List<String>,
    onSelect: (String) -> Unit,
    onChange: (String) -> Unit,
) {
    // PrimaryEditable marks the field as the menu's anchor, letting the menu position below it
    // while the text stays editable.
    OutlinedTextField(
        modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryEditable),
        state = query,
        lineLimits = TextFieldLineLimits.SingleLine,
        label = { Text("Tag") },
        placeholder = { Text("Search tags") },
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(
                expanded = expanded.value,
                modifier = Modifier.menuAnchor(MenuAnchorType.SecondaryEditable),
            )
        },
    )
    // Dismissal only clears expanded; query and selected index remain, and 256 dp keeps long lists
    // scrolling within the menu.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.heightIn(max = 256.dp),
    ) {
        // The same query, index and keyboard objects are shared, so changes made by the list show
        // in the field.
        FileTagValueSuggestionList(
            expanded = expanded,
            filteredOptions = options,
            selectedIndex = selectedIndex,
            onTagSelected = onSelect,
            onQueryChange = onChange,
            query = query,
            keyboard = keyboard,
        )
    }
}
