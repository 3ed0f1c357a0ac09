/*
 * Dispatches on classId between two conversions: 0 yields a searcher info's searcher name, and any
 * other value turns a two-component animation vector into an integer size.
 */
package ac.mdiq.podcini.sourcing.searcher

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize

private class CombinedSearcherLambda(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (classId.toInt()) {
        // A null name becomes the empty string, so this case never returns null.
        0 -> (p1 as PodcastSearcherRegistry.SearcherInfo).searcher.name ?: ""
        else -> {
            // Rounds the animated vector to a size, clamping negative components to zero
            val vector = p1 as AnimationVector2D
            // Math.round rounds half up, so components 2.5 and -1.6 become 3 and -2, and the -2 is
            // clamped to 0.
            IntSize(Math.round(vector.v1).coerceAtLeast(0), Math.round(vector.v2).coerceAtLeast(0))
        }
    }
}
