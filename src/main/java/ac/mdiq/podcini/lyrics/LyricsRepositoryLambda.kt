/*
 * Builds deferred lambdas that create a Song from an episode, make editable text state for a
 * filter's duration ceiling, and hide a dialog by setting its shown flag to false.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal fun songOf(episode: Episode): () -> Song = { Song(episode) }

// Int.MAX_VALUE means no ceiling and shows as an empty field; otherwise the value is shown divided by 1000.
internal fun durationCeilingText(filter: EpisodeFilter): () -> MutableState<String> = {
    val ceiling = filter.durationCeiling
    mutableStateOf(if (ceiling == Int.MAX_VALUE) "" else (ceiling / 1000).toString())
}

internal fun dismiss(shown: MutableState<Boolean>): () -> Unit = { shown.value = false }
