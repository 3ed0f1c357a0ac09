/*
 * Serves as a database write block that stores the given quality code on each feed in feedsToSet,
 * but only on feeds whose client reports multiple qualities and whose video mode is not
 * audio-only.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.clientByFeed
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.storage.specs.VideoMode
import io.github.zentelin.krdb.MutableRealm

class VideoQualityFeedLambda(private val quality: AVQuality) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        for (feed in feedsToSet) {
            // The == true check treats a missing client or missing attributes as no.
            if (clientByFeed(feed)?.attributes?.hasMultiQualities == true && feed.videoModePolicy != VideoMode.AUDIO_ONLY)  realm.findLatest(feed)?.videoQuality = quality.code
        }
    }
}
