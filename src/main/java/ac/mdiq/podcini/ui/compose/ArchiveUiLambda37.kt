/*
 * Zero-argument callback over two held values. Id 0 clears a Boolean state and hands a coroutine
 * built from the Lazy second value to runOnIOScope. Any other id starts a GlobalScope writer in
 * the given context, fed by the outgoing content, and returns its channel.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import io.ktor.client.engine.okhttp.`OkHttpEngineKt$convertToOkHttpBody$3$1`
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope

class ArchiveUiLambda37(
    private val first: Any,
    private val second: Any,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (first as MutableState<Boolean>).value = false
                // The state is cleared before the coroutine is handed off, so the UI change does
                // not wait on that work.
                runOnIOScope(ArchiveUiPagedEpisodeRow6Coroutine(second as Lazy<*>, null))
                Unit
            }
            else -> {
                val coroutineContext = first as CoroutineContext
                GlobalScope.writer(coroutineContext, block = `OkHttpEngineKt$convertToOkHttpBody$3$1`(second as OutgoingContent, null)).channel
            }
        }
    }
}
