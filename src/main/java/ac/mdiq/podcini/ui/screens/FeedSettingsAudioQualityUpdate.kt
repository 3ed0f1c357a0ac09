/*
 * Saves the chosen audio quality on the displayed feed and on each feed in feedsToSet. If the now-playing episode belongs to a
 * feed in feedsToSet, it then recomputes that episode's derived fields and warns when playback
 * continues in an unsupported format.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.AVQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun feedSettingsAudioQualityUpdate(type: AVQuality) {
    realm.write {
        findLatest(feedOnDisplay)?.let {  feed -> feed.audioQuality = type.code }
        for (f in feedsToSet) findLatest(f)?.let {  feed -> feed.audioQuality = type.code }
    }
    // Both values come from the first theatre's player; with no player, curEpisode is null and the
    // block below is skipped.
    val curEpisode: Episode? = theatres[0].mPlayerFlow.value?.curMediaFlow?.value
    val playing = theatres[0].mPlayerFlow.value?.let { it.isPlaying() }
    val ids = mutableListOf<Long>()
    for (f in feedsToSet) ids.add(f.id)
    // Only an episode of one of the changed feeds is affected
    if (curEpisode != null && curEpisode.feedId in ids) withContext(Dispatchers.Main) {
        realm.write { findLatest(curEpisode)?.let {  episode -> episode.setupCalculatedFields() } }
        // A toast needs both conditions: playing must be exactly true, so null counts as not
        // playing, and the episode's format must be unsupported.
        var needToast = playing == true
        if (needToast) needToast = !isSupportAudioFormat(curEpisode)
        if (needToast) mainNavController.setToastMsg(R.string.audio_format_not_supported2)
    }
}
