/*
 * A one-argument callback whose classId picks between two jobs. One stores an incoming string into
 * a captured MutableState. The other, given a MutableRealm, applies a chosen AV quality to the
 * feeds in feedsToSet.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.clientByFeed
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.ui.screens.feedsToSet
import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.MutableRealm

class MediaTagsKtExternalSyntheticLambda86(
    val captured: Any?,
    val classId: Byte
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (this.classId.toInt()) {
            0 -> {
                val existingValue = this.captured as MutableState<String>
                val value = arg as String
                existingValue.value = value
                return Unit
            }
            else -> {
                val chosen = this.captured as AVQuality
                val realm = arg as MutableRealm
                // Only feeds whose client reports separate audio and video streams are changed; a
                // feed with no client is skipped.
                for (feed in feedsToSet) {
                    val client = clientByFeed(feed)
                    if (client?.attributes?.hasSeparateAVs == true) {
                        // findLatest gives the feed's live copy inside this write; null means the
                        // feed is gone, so it is skipped.
                        val liveFeed = realm.findLatest(feed)
                        if (liveFeed != null) {
                            // The video flag is set only if not already true, and the quality's
                            // code is stored on every matching feed.
                            if (!liveFeed.hasVideoMedia) liveFeed.hasVideoMedia = true
                            liveFeed.audioQuality = chosen.code
                        }
                    }
                }
                return Unit
            }
        }
    }
}
