/*
 * Two callbacks for a write transaction, each taking the mutable realm and a managed object. One
 * adds a recorded clip path to an episode's clips, and the other copies a volume adaption
 * setting's value onto a feed; neither uses the realm.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.VolumeAdaptionSetting
import io.github.zentelin.krdb.MutableRealm

class AddClipPath(private val path: String) : (MutableRealm, Episode) -> Unit {
    override operator fun invoke(realm: MutableRealm, episode: Episode) {
        episode.clips.add(path)
    }
}

class FeedVolumeAdaptionLambda(private val setting: VolumeAdaptionSetting) : (MutableRealm, Feed) -> Unit {
    override operator fun invoke(realm: MutableRealm, feed: Feed) {
        feed.volumeAdaption = setting.value
    }
}
