/*
 * The kinds of action button an episode row or the episode screen can show, with each kind's
 * label. Declared in the order a list picks its default button: the first kind available for the
 * episode (played from its file, streamed, downloaded ...) wins. The _ONE kinds play just that
 * episode; CANCEL stops what typeToCancel names; NULL shows no button.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.database.getAvailableLocalLocation
import ac.mdiq.podcini.storage.database.getAvailableRemoteLocation
import ac.mdiq.podcini.storage.model.Episode
import studio.beldavan.podcini.R

enum class ButtonTypes(val labelRes: Int) {
    PLAY(R.string.play_label),
    PLAY_ONE(R.string.play_label),
    STREAM(R.string.stream_label),
    STREAM_ONE(R.string.stream_label),
    DOWNLOAD(R.string.download_label),
    DELETE(R.string.delete_label),
    CANCEL(R.string.cancel_label),
    TTS(R.string.TTS_now),
    NULL(R.string.select_none);

    // Whether this kind of button can act on the episode now
    fun isAVailable(episode: Episode): Boolean = when (this) {
        PLAY, PLAY_ONE -> getAvailableLocalLocation(episode) != null
        STREAM, STREAM_ONE -> getAvailableRemoteLocation(episode) != null
        DOWNLOAD -> !episode.downloaded && !episode.downloadUrl.isNullOrEmpty()
        DELETE -> episode.downloaded
        CANCEL, TTS, NULL -> false
    }
}
