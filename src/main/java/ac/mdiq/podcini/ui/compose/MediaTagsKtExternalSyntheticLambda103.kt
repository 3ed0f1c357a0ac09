/*
 * Runs one of two zero-argument actions, chosen by classId. With 0 it sets a Boolean MutableState
 * to true and returns Unit. Any other value builds a coroutine context from a SilentSupervisor,
 * the engine's dispatcher and a CoroutineName.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.util.SilentSupervisor
import kotlinx.coroutines.CoroutineName

class MediaTagsKtExternalSyntheticLambda103(val target: Any?, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val base = target as HttpClientEngineBase
                return SilentSupervisor() + base.dispatcher + CoroutineName("ktor-okhttp-context")
            }
        }
    }
}
