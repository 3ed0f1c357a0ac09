/*
 * Forwards a button action and its episode to an optional handler.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ButtonTypes

suspend fun playEpisodeAction(
    onAction: (suspend (Episode, ButtonTypes) -> Unit)?,
    type: ButtonTypes,
    episode: Lazy<Episode>,
) {
    // With a null handler nothing runs and the lazy episode is never evaluated.
    onAction?.invoke(episode.value, type)
}
