/*
 * With classId 0 a Feed is mapped to its id; any other classId turns an AnimationVector2D into an
 * Offset.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

class EpisodesExternalSyntheticLambda165(val classId: Byte) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val feed = p1 as Feed
                return feed.id
            }
            else -> {
                val vector = p1 as AnimationVector2D
                // v1 becomes the x coordinate and v2 the y coordinate.
                return Offset(vector.v1, vector.v2)
            }
        }
    }
}
