/*
 * A no-argument callback chosen by classId. Branch 0 flips a captured Boolean state. The other
 * branch reads the config of a captured OkHttpEngine and returns Dispatchers.IO as its result.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import io.ktor.client.engine.okhttp.OkHttpEngine

import kotlinx.coroutines.Dispatchers

class MediaTagsKtLambda110(private val captured: Any, private val classId: Byte) : Function0<Any?> {
    
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val expandedState = captured as MutableState<Any?>
                val isExpanded = expandedState.value
                // The cast throws a ClassCastException if the state holds anything but a Boolean,
                // including null.
                expandedState.value = !(isExpanded as Boolean)
                return Unit
            }
            else -> {
                val config = (captured as OkHttpEngine).config
                return Dispatchers.IO
            }
        }
    }
}
