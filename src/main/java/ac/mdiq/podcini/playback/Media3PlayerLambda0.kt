/*
 * Picks its body by classId: 0 maps a Tracks.Group to the list of its formats, and any other id
 * casts its argument to OkHttpClient and returns Unit.
 */
package ac.mdiq.podcini.playback

import androidx.media3.common.Tracks
import okhttp3.OkHttpClient

class Media3PlayerLambda0(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            // Collects every format of the track group
            0.toByte() -> (p1 as Tracks.Group).run {
                (0 until length).map { mediaTrackGroup.getFormat(it) }
            }
            else -> (p1 as OkHttpClient).run {
                Unit
            }
        }
    }
}
