/*
 * Pairs a chosen track with the play queue it belongs to.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue

data class MusicPlaybackChoice(
    val track: Episode,
    val queue: PlayQueue,
)
