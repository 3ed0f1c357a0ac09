/*
 * Builds small callbacks: one writes a boolean into a MutableState, and the other applies a fixed
 * rating to whatever episode it is given.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.Rating

import androidx.compose.runtime.MutableState

internal fun booleanStateSetter(state: MutableState<Boolean>): (Boolean) -> Unit = { state.value = it }

internal fun episodeRatingSetter(rating: Rating): (Episode) -> Unit = { it.setRatingFunction(rating) }
