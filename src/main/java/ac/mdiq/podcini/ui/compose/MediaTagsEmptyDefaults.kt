/*
 * Returns a per-classId default on each call: a new state holding an empty list for 0, Unit for 1,
 * and null otherwise.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class MediaTagsEmptyDefaults(
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> mutableStateOf(emptyList<Any?>())
            1 -> Unit
            else -> null
        }
    }
}
