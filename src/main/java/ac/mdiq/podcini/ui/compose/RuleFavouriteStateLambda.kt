/*
 * Seeds the favourites rule toggle from the edited queue, falling back to the second queue when
 * the first is null. It starts false when neither exists.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class RuleFavouriteStateLambda(val playQueue: PlayQueue?, val fallback: PlayQueue?): () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf((playQueue ?: fallback)?.ruleFavourite ?: false)
}
