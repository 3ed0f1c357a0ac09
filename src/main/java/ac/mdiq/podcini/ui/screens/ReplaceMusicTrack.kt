/*
 * Replaces the listening queue with library tracks, rotated so playback starts at the chosen
 * track. It uses a snapshot of the caller's list when that list holds the track. Otherwise it
 * reads the catalogue under root once. If the track is absent or has no local or remote location,
 * it reports a playback error and cancels.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.PlaybackSnapshot
import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.getAvailableLocalLocation
import ac.mdiq.podcini.storage.database.getAvailableRemoteLocation
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.library.RealmLibraryRepository
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.localizedString

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import studio.beldavan.podcini.R

internal suspend fun replaceMusicTrack(
    fullTrackList: List<Episode>?,
    track: Episode,
    root: LibraryDestination,
    origin: String,
) {
    val playbackTracks = fullTrackList?.let { capturePlaybackSnapshot(it) }
    val snapshot = if (playbackTracks != null && playbackTracks.ids.contains(track.id)) {
        playbackTracks
    } else {
        RealmLibraryRepository(getRealm())
            .catalogueEpisodes(root)
            .first()
            .let { capturePlaybackSnapshot(it) }
    }

    val startIndex = snapshot.ids.indexOf(track.id)
    // Throwing CancellationException makes coroutines treat this as cancellation rather than a
    // failure, after the user has already seen the error.
    if (startIndex < 0 || (track.getAvailableLocalLocation() == null && track.getAvailableRemoteLocation() == null)) {
        val message = localizedString(R.string.music_track_unavailable)
        UserError.Playback.report("MusicBrowser", message)
        throw CancellationException("Selected track left the music library")
    }

    // Rotate the queue so that it starts at the selected track
    val queueIds = if (startIndex == 0) {
        snapshot.ids
    } else {
        // For ids [a, b, c, d] with startIndex 2 this gives [c, d, a, b], so no track is lost.
        snapshot.ids.drop(startIndex) + snapshot.ids.take(startIndex)
    }
    // Building the snapshot on Dispatchers.Default keeps that work off the caller's thread.
    val queueSnapshot = withContext(Dispatchers.Default) { PlaybackSnapshot.fromIds(queueIds) }

    replaceListeningQueue(queueSnapshot, track.id, origin)
}
