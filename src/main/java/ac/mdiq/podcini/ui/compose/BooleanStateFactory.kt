/*
 * Produces a fresh state holder on every call: classId 0 yields a MutableState starting at false,
 * and every other id throws IllegalStateException.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class BooleanStateFactory(val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> mutableStateOf(false)
            else -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        }
    }
}
