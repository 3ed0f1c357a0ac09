/*
 * Assigns a TranscriptMeta list, captured at construction, to the passed episode's
 * transcriptMetas. This replaces whatever list the episode held before.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.TranscriptMeta

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.internal.UnmanagedRealmList

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class SetTranscriptMetas(private val metas: UnmanagedRealmList<TranscriptMeta>) : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        // The realm argument is not used here.
        episode.transcriptMetas = metas
    }
}
