/*
 * Returns a new value chosen by a byte id: a fresh Boolean state for id 0, and a fixed string for
 * any other id.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

private class StateOrContextLambda(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        // Each call with id 0 creates a new MutableState starting at false. Nothing is cached
        // between calls.
        return when (classId) {
            (0).toByte() -> mutableStateOf<Boolean>(false)
            else -> "unknown context"
        }
    }
}
