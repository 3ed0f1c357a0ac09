/*
 * Each call builds a new mutable state: false for classId 0, otherwise an empty Long-to-Long
 * HashMap.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

private class StateFactory(private val classId: Byte): () -> Any {
    override fun invoke(): Any = when (classId) {
        0.toByte() -> mutableStateOf(false)
        else -> mutableStateOf(HashMap<Long, Long>())
    }
}
