/*
 * The rating chooser of the episode list's "Set rating" (the speed dial's RatingItem): a dialog
 * over the rating rows (ChooseRatingContent); the chosen rating is stored on each of the episodes
 * (StoreEpisodesRating) and the dialog closes. A single episode's own rating
 * shows as chosen.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.editStored
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.Rating
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope

@Composable
fun ChooseRatingDialog(selected: List<Episode>, onDismissRequest: () -> Unit) {
    val rating = remember(selected) { mutableStateOf(selected.singleOrNull()?.rating) }
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = MaterialTheme.shapes.medium) { ChooseRatingContent(rating, selected, onDismissRequest)() }
    }
}

/** Stores rating on each of episodes. */
class StoreEpisodesRating(private val episodes: List<*>, private val rating: Rating, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (e in episodes) editStored(e as Episode) { it.setRatingFunction(rating) }
    }
}
