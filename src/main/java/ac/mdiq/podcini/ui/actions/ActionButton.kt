/*
 * The action button of an episode: its type (ButtonTypes: play, stream, download, delete, cancel,
 * speak) and what a click does with the episode. Download progress goes to processing (percent,
 * -1 when idle), speech state to speaking. A running download turns the button into CANCEL; the
 * type it returns to on cancel is typeToCancel. update takes a newer version of the episode.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.TTSEngine
import ac.mdiq.podcini.sourcing.download.Downloader
import ac.mdiq.podcini.storage.database.deleteMedia
import ac.mdiq.podcini.storage.database.getAvailableLocalLocation
import ac.mdiq.podcini.storage.database.getAvailableRemoteLocation
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.Loge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Job

class ActionButton(var item: Episode, type: ButtonTypes = defaultType(item)) {
    var type by mutableStateOf(type)
    var typeToCancel: ButtonTypes = type
    val processing = mutableIntStateOf(-1)
    val speaking = mutableStateOf(false)
    var queueEntryId: Long? = null
    private var job: Job? = null

    /** [unused]: callers pass false here; the click does the same either way. */
    fun onClick(@Suppress("UNUSED_PARAMETER") unused: Boolean = false) {
        when (type) {
            ButtonTypes.PLAY, ButtonTypes.PLAY_ONE -> PlaybackStarter(item, queueEntryId).start(0)
            ButtonTypes.STREAM, ButtonTypes.STREAM_ONE -> PlaybackStarter(item, queueEntryId).apply { shouldStreamThisTime() }.start(0)
            ButtonTypes.DOWNLOAD -> {
                typeToCancel = ButtonTypes.DOWNLOAD
                type = ButtonTypes.CANCEL
                processing.intValue = 0
                job = runOnIOScope {
                    try {
                        item = Downloader.download(PodciniApp.getAppContext(), item) { processing.intValue = it }
                        type = defaultType(item)
                    } catch (e: Throwable) {
                        Loge(TAG, "download failed: ${e.message}")
                        type = typeToCancel
                    }
                    processing.intValue = -1
                }
            }
            ButtonTypes.CANCEL -> {
                job?.cancel()
                job = null
                processing.intValue = -1
                type = typeToCancel
            }
            ButtonTypes.DELETE -> runOnIOScope {
                // the downloaded file goes; the episode stays, to be streamed or downloaded again
                item = deleteMedia(item)
                type = defaultType(item)
            }
            ButtonTypes.TTS -> TTSEngine.doTTSNow(item, 1) { speaking.value = it }
            ButtonTypes.NULL -> {}
        }
    }

    /** Takes a newer version of the episode (as a finished speech build hands back) and the button that fits it. */
    fun update(episode: Episode) {
        item = episode
        processing.intValue = -1
        type = defaultType(episode)
    }

    companion object {
        private const val TAG = "ActionButton"

        /** Play when the media is on the device, else stream when it can be reached, else download. */
        fun defaultType(episode: Episode): ButtonTypes = when {
            getAvailableLocalLocation(episode) != null -> ButtonTypes.PLAY
            getAvailableRemoteLocation(episode) != null -> ButtonTypes.STREAM
            ButtonTypes.DOWNLOAD.isAVailable(episode) -> ButtonTypes.DOWNLOAD
            else -> ButtonTypes.NULL
        }
    }
}
