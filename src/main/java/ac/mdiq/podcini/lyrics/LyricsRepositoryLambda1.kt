/*
 * Factories that capture one argument and return a no-argument lambda to run later, for example as
 * an initializer or a click handler.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal fun lyricsSongLambda(episode: Episode) = { Song(episode) }

/**
 * Integer division by 1000 drops the remainder, so 90500 becomes "90".
 */
internal fun durationFloorSecondsLambda(filter: EpisodeFilter) = { mutableStateOf((filter.durationFloor / 1000).toString()) }

internal fun setTrueLambda(state: MutableState<Boolean>) = { state.value = true }

internal fun invokeLambda(function: () -> Unit) = { function() }
