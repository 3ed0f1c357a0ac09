/*
 * Builds the toolbar row of a library list and wraps it as a three-argument function that forwards
 * to the composable content. Which buttons appear depends on the list key and the destination's
 * section. Each button either changes captured mutable state, which the surrounding screen reads,
 * or hands a modified copy of the destination to the callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Podcasts
import androidx.compose.material.icons.outlined.Podcasts
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda105(private val listKey: String, private val selectedIndex: MutableIntState, private val showSheet: MutableState<Boolean>, private val destination: LibraryDestination, private val onDestinationChanged: (LibraryDestination) -> Unit, private val showFilters: MutableState<Boolean>) : Function3<Any?, Any?, Any?, Any?> {
    private val content: @Composable FlowRowScope.() -> Unit = {
        val section = destination.section
        if (listKey != "playlists") {
            TextButton(onClick = {
                selectedIndex.intValue = 0
                showSheet.value = !showSheet.value
            }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.Sort, contentDescription = null)
            }
        }
        if (listKey == "items" || section == "album" || section == "podcast") {
            TextButton(onClick = { showFilters.value = !showFilters.value }) {
                Icon(imageVector = Icons.Default.FilterList, contentDescription = null)
            }
        }
        if (listOf("albums", "podcasts").contains(listKey)) {
            TextButton(onClick = { onDestinationChanged.invoke(destination.copy(filter = destination.filter.copy(subs = !destination.filter.subs))) }) {
                // The icon is filled when subs is on and outlined when off; the click flips subs
                // on a copy of the destination.
                Icon(imageVector = if (destination.filter.subs) Icons.Default.Podcasts else Icons.Outlined.Podcasts, contentDescription = null)
            }
        }
    }

    // Runs the composable content with the scope, composer and change flags passed in.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return (content as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
    }
}
