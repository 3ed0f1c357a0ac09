/*
 * Draws one tag entry in the library list as a Material ListItem. The headline and supporting text
 * come from the title, index and showFlag, a tag icon sits in front, and the trailing controls are
 * built from map and state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LibraryItemRow(
    private val title: String,
    private val showFlag: Boolean,
    private val index: Int,
    private val map: Map<*, *>,
    private val state: MutableState<*>
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        ListItem(
            headlineContent = LibraryItemHeadline(title),
            supportingContent = LibraryItemSupporting(index, title, showFlag),
            leadingContent = { Icon(librarySectionIcon("tags"), contentDescription = null) },
            trailingContent = LibraryItemTrailing(title, map, state),
            modifier = modifier.fillMaxWidth().heightIn(min = 72.dp)
        )
    }
}
