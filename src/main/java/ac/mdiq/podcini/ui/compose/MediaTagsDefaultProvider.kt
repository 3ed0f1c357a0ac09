/*
 * Returns a fresh default on every call: a new null-holding mutable state for classId 0, null for
 * 1, otherwise the current epoch milliseconds.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class MediaTagsDefaultProvider(
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> mutableStateOf<Any?>(null)
            1 -> null
            else -> System.currentTimeMillis()
        }
    }
}
