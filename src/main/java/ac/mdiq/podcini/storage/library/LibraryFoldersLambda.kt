/*
 * Two-argument function whose behaviour is picked by classId. The value 0 takes a MutableRealm and
 * an Episode and returns Unit without changing either. Any other value returns the minimum
 * intrinsic height of a measurable at a given width.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.ui.layout.IntrinsicMeasurable
import io.github.zentelin.krdb.MutableRealm

internal class LibraryFoldersLambda(
    private val classId: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (classId.toInt()) {
            0 -> {
                val realm = p1 as MutableRealm
                val episode = p2 as Episode
                return Unit
            }
        }
        // Every classId except 0 reaches this line. Arguments of other types make these casts
        // throw ClassCastException.
        val measurable = p1 as IntrinsicMeasurable
        val width = p2 as Int
        return measurable.minIntrinsicHeight(width)
    }
}
