/*
 * Picks a callback by classId. Id 0 stores the given Int as the playback speed array index in the
 * app preferences. Any other id returns the height of a scroll capture candidate's viewport bounds
 * in the window.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate

class PlaybackKtExternalSyntheticLambda67(val classId:Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0.toByte() -> {
                val idx = arg as Int
                upsertBlk(appPrefsFlow.value) { it.playbackSpeedArrayIndex = idx }
                return Unit
            }

            else -> {
                return (arg as ScrollCaptureCandidate).viewportBoundsInWindow.height
            }
        }
    }
}
