/*
 * Removes one location of an episode by running MediaLocationsDialogAction on the IO scope, and
 * closes the dialog before that work completes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode

class PlaylistControlsLambda87(
    private val onDismiss: () -> Unit,
    private val episode: Episode,
    private val location: String,
) : () -> Unit {
    override fun invoke() {
        runOnIOScope { MediaLocationsDialogAction(episode, location).invoke() }
        onDismiss()
    }
}
