/*
 * Captures every argument of EpisodeActionSheet and, when invoked, composes it with them in the
 * constructor's order. The nullable id is passed through unchanged, with no check of its own.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.Composable

class EpisodeActionSheetLambda22(
    val episode: Episode,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val queue: PlayQueue,
    val id: Long?,
    val onThirdAction: () -> Unit,
    val sheetContent: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        EpisodeActionSheet(
            episode,
            onFirstAction,
            onSecondAction,
            queue,
            id,
            onThirdAction,
            sheetContent
        )
    }
}
