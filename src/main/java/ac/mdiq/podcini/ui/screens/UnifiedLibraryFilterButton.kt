/*
 * Returns a composable slot for a library destination's filter button; a click passes the
 * destination and the tag supplier to unifiedLibraryFilterClick.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kotlin.jvm.functions.Function1

// Button that is shown only while the destination has filter text.
fun UnifiedLibraryFilterButton(
    destination: LibraryDestination,
    allTags: Function1<Boolean, List<String?>?>,
): @Composable () -> Unit = {
    if (destination.filter.text.isNotEmpty()) {
        // The handler is remembered for each pair of allTags and destination, so a change to
        // either builds a new click handler.
        IconButton(
            onClick = remember(allTags, destination) { unifiedLibraryFilterClick(destination, allTags) },
            content = { UnifiedLibraryFilterIcon() })
    }
}
