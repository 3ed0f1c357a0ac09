/*
 * Callable composable object that shows ShelveDialog for the captured list, cast to
 * List<Episode?>, along with its dismiss callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composable

internal class ShowShelveDialog(private val episodes: List<*>,
                                private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        ShelveDialog(episodes as List<Episode?>, onDismiss)
    }
}
