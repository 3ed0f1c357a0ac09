/*
 * For classId 0, returns a new mutable state holding null. Any other id calls
 * PodciniApp.forceRestart and returns Unit instead of a state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.PodciniApp
import androidx.compose.runtime.mutableStateOf

private class NullStateOrRestart(private val classId: Byte): () -> Any {
    override fun invoke(): Any = when (classId) {
        0.toByte() -> mutableStateOf(null)
        else -> {
            PodciniApp.forceRestart()
            Unit
        }
    }
}
