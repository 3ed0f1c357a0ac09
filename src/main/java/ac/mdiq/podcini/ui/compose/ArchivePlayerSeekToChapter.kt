/*
 * Seeks the player held in state to the captured chapter's start; when state holds null, nothing
 * happens.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Chapter
import androidx.compose.runtime.MutableState

class ArchivePlayerSeekToChapter(private val chapter: Chapter,
                                 private val state: MutableState<MediaPlayerBase?>) : Function0<Unit> {
    override fun invoke() {
        // The Long start is narrowed with toInt, so only its low 32 bits reach seekTo.
        state.value?.seekTo(chapter.start.toInt())
    }
}
