/*
 * Runs one of four no-argument actions chosen by classId. Ids 0 and 1 set a captured boolean
 * Compose state to true, and id 2 sets it to false. Any other id builds a coroutine context from
 * the captured Ktor engine.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.util.SilentSupervisor
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.CoroutineName

// Several lambda bodies share this class; classId selects the one that runs.
class MediaTagsKtExternalSyntheticLambda102(val first: Any?, val classId: Byte) : Function0<Any?> {

    @OptIn(InternalAPI::class)
    override fun invoke(): Any? {
        // The state branches return Unit. Only the last branch returns a value. Its parts are
        // joined with plus, so a later element with the same key replaces an earlier one, and the
        // engine's dispatcher and the name win over anything in the supervisor.
        when (classId.toInt()) {
            0 -> {
                (first as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                (first as MutableState<Boolean>).value = true
                return Unit
            }
            2 -> {
                (first as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val base = first as HttpClientEngineBase
                // Context of the engine: silent supervisor, the engine's dispatcher and its name
                return SilentSupervisor() + base.dispatcher + CoroutineName("ktor-okhttp-context")
            }
        }
    }
}
