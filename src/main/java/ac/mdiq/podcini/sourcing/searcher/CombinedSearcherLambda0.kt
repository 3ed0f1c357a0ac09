/*
 * Provides a one-argument function chosen by classId: selector 0 maps a SearcherInfo to its
 * searcher's name, or to an empty string when the name is null, and any other selector turns an
 * animation vector into a dp offset.
 */
package ac.mdiq.podcini.sourcing.searcher

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

class CombinedSearcherLambda0(val classId: Byte) : kotlin.Function1<Any?, Any?> {
    operator override fun invoke(p1: Any?): Any? = when (classId) {
        (0).toByte() -> (p1 as PodcastSearcherRegistry.SearcherInfo).searcher.name ?: ""
        else -> {
            val vector = p1 as AnimationVector2D
            DpOffset(x = vector.v1.dp, y = vector.v2.dp)
        }
    }
}
