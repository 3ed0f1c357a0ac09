/*
 * Acts as a zero-argument callback with two captured values, chosen by classId. Branch 0 hides the
 * library selection bar, then runs a captured action, in that order. The other branch starts a
 * writer coroutine that streams OutgoingContent and returns the channel it writes into.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import io.ktor.client.engine.okhttp.`OkHttpEngineKt$convertToOkHttpBody$3$1`
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.writer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.GlobalScope

class BulkMetadataLambda17(private val first: Any, private val second: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (this.classId) {
            0.toByte() -> {
                val action = this.first as Function0<Unit>
                val mutableState = this.second as MutableState<Boolean?>
                // The bar is hidden before the action runs, so the action always starts with the
                // state already false.
                setLibrarySelectionBarVisible(mutableState, false)
                action.invoke()
                return Unit
            }

            else -> {
                val context = this.first as CoroutineContext
                val content = this.second as OutgoingContent
                // The coroutine runs in GlobalScope with the captured context, so it is not
                // cancelled with any caller's scope. The returned channel is the read side that
                // the writer fills.
                return GlobalScope.writer(
                    context,
                    block = `OkHttpEngineKt$convertToOkHttpBody$3$1`(content, null),
                ).channel
            }
        }
    }
}
