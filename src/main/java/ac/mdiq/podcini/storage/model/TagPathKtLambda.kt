/*
 * Dispatches on classId to one of three small functions: escaping a path string, reading
 * safeDrawing insets, or handling a GlanceModifier element.
 */
package ac.mdiq.podcini.storage.model

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.glance.GlanceModifier

class TagPathKtLambda(val classId: Byte) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                // Escape backslashes first, then slashes
                (o as String).replace("\\", "\\\\").replace("/", "\\/")
            }
            1.toByte() -> {
                (o as WindowInsetsHolder).safeDrawing
            }
            else -> {
                // The cast throws for any other type; otherwise the result is always false.
                o as GlanceModifier.Element
                false
            }
        }
    }
}
