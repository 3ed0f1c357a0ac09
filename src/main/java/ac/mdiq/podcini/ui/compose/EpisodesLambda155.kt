/*
 * Runs one of two single-argument callbacks that capture nothing: id 0 seeks the first theatre's
 * current player to an Int position, and other ids turn a two-component animation vector into an
 * Offset.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.theatres

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/** Shared function object; [classId] selects which behaviour [invoke] runs. */
class EpisodesLambda155(val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                // When the player flow holds null, the seek is skipped and Unit is still returned.
                val position = p1 as Int
                (theatres[0].mPlayerFlow.value as MediaPlayerBase?)?.seekTo(position)
                Unit
            }
            else -> {
                val vector = p1 as AnimationVector2D
                // v1 becomes x and v2 becomes y, so the vector (3, 5) gives Offset(3, 5).
                Offset(vector.v1, vector.v2)
            }
        }
    }
}
