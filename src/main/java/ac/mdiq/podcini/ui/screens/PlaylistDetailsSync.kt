/*
 * Pushes the current composed episode list into a state flow; an equal list emits nothing.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow

internal fun syncPlaylistDetails(details: MutableStateFlow<List<Episode>>, items: State<List<Episode>>) {
    details.value = items.value
}
