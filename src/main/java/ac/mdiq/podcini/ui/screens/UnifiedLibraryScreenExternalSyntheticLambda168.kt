/*
 * Draws one library row as a full-width ListItem with a surface-coloured background and a menu
 * icon at the end. The headline, supporting and leading slots come from three small classes: the
 * title; the count with the title and flag; and the title with the labels map and destination
 * state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class UnifiedLibraryScreenExternalSyntheticLambda168(private val title: String, private val flag: Boolean, private val count: Int, private val labels: Map<String?, String>, private val state: MutableState<LibraryDestination?>) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier1: Modifier) {
        val colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.surface)
        // The caller's modifier goes first, and then full width and a minimum height of 64 dp are
        // added.
        val modifier = modifier1.then(Modifier.fillMaxWidth()).heightIn(min = 64.dp)
        // The trailing menu icon has a null content description, so accessibility services treat
        // it as decorative.
        ListItem(headlineContent = UnifiedLibraryScreenExternalSyntheticLambda4(title), modifier = modifier, supportingContent = UnifiedLibraryScreenExternalSyntheticLambda5(count, title, flag), leadingContent = UnifiedLibraryScreenExternalSyntheticLambda6(title, labels, state), trailingContent = { Icon(Icons.Filled.Menu, contentDescription = null) }, colors = colors)
    }
}
