/*
 * Realm write callback that records the given episode as the current media in CurrentState,
 * storing its id and whether it is video.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.CurrentState
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.MediaType
import io.github.zentelin.krdb.MutableRealm

private class UnifiedLibraryUpdateCurrentState(private val episode: Episode) : (MutableRealm, CurrentState) -> Unit {
    override fun invoke(mr: MutableRealm, cs: CurrentState) {
        // Any media type other than VIDEO stores false.
        cs.curIsVideo = episode.mediaType == MediaType.VIDEO
        cs.curMediaId = episode.id
    }
}
