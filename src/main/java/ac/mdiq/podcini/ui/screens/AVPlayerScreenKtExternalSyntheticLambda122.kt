/*
 * Click handler whose two public constructors choose its behaviour through classId. The showMenu
 * form opens the episode link in the system default handler and then closes the menu. When that
 * link is null or blank it falls back to getLinkOrFeedlink. The onDismiss form starts
 * EpisodeActionSheetAction on the IO scope and calls onDismiss right away, without waiting for
 * that work.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.EpisodeActionSheetAction
import ac.mdiq.podcini.utils.openInSystemDefault
import androidx.compose.runtime.MutableState

class AVPlayerScreenKtExternalSyntheticLambda122 private constructor(
    val classId: Byte,
    val other: Any,
    val episode: Episode
) : () -> Unit {
    constructor(episode: Episode, showMenu: MutableState<Boolean>) : this(
        0,
        showMenu,
        episode
    )
    constructor(episode: Episode, onDismiss: () -> Unit) : this(
        1,
        onDismiss,
        episode
    )

    override fun invoke(): Unit {
        when (classId.toInt()) {
            0 -> {
                val showMenu = other as MutableState<Boolean>
                val link = episode.link
                // For example, a link made only of spaces counts as blank and uses the fallback.
                // If the fallback is also null, nothing opens, but the menu still closes.
                val target = if (link == null || link.isBlank()) episode.getLinkOrFeedlink() else episode.link
                if (target != null) {
                    openInSystemDefault(target)
                }
                showMenu.value = false
            }
            else -> {
                val episodeActionSheetOnDismiss = other as Function0<Unit>
                runOnIOScope(EpisodeActionSheetAction(episode, null))
                episodeActionSheetOnDismiss()
            }
        }
    }
}
