/*
 * Turns a one-byte id into a new object on every call; the suppression lets it use the
 * serialization library's internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import java.util.LinkedHashMap
import kotlinx.serialization.internal.ObjectSerializer

// Id 0 yields the TopChart serializer, any other id a new empty map.
class TopChartFactory(private val classId: Byte) : () -> Any {
    override fun invoke(): Any = when (classId.toInt()) {
        // The empty array attaches no class annotations to this serializer.
        0 -> ObjectSerializer("ac.mdiq.podcini.ui.screens.TopChart", TopChart, emptyArray())
        else -> LinkedHashMap<Any, Any>()
    }
}
