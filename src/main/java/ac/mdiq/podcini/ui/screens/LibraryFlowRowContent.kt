/*
 * Supplies the content of a flow row on the library screen: an optional browse button and a
 * result-count caption, each shown independently. The class is itself the composable lambda handed
 * to the row, so its constructor arguments are the state it reads on every composition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class LibraryFlowRowContent(
    private val showBrowseButton: Boolean,
    private val menuVisible: MutableState<Boolean>,
    private val results: LibraryResults,
    private val count: Int?,
    private val query: String,
    private val destination: LibraryDestination,
    private val resultsState: MutableState<LibraryResults?>,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(p1: FlowRowScope) {
        if (showBrowseButton) {
            // Keyed on menuVisible, so the same handler instance is reused across recompositions
            // until a different state object is passed in.
            val onBrowseClick: () -> Unit = remember(menuVisible) { { menuVisible.value = true } }
            FilledTonalButton(
                onClick = onBrowseClick,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            ) { browseButtonLabel() }
        }
        // The caption needs a held results state, results that did not fail, and a known count; a
        // count of zero still renders.
        if (resultsState.value != null && !results.failed && count != null) {
            Text(
                text = pluralStringResource(
                    when {
                        // The music check must come before the plain "items" case, or music
                        // destinations would get the generic media plural; any other query uses
                        // the results plural.
                        query == "items" && destination.browsesMusic -> R.plurals.music_track_count
                        query == "items" -> R.plurals.browse_media_count
                        else -> R.plurals.ux_browse_results
                    },
                    count,
                    count,
                ),
                modifier = with(p1) { Modifier.align(Alignment.CenterVertically) },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
