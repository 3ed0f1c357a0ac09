/*
 * With id 0 this turns the state in first off and the state in second on. Any other id starts a writer
 * coroutine that streams an outgoing Ktor body and returns the channel it is read from.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.writer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

class ArchiveUiKtExternalSyntheticLambda65(val first: Any, val second: Any, val classId: Byte) : Function0<Any> {
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(): Any {
        return when (this.classId.toInt()) {
            0 -> {
                (this.first as MutableState<Boolean>).value = false
                (this.second as MutableState<Boolean>).value = true
                Unit
            }
            else -> {
                // The writer runs in GlobalScope with this context, so no caller's scope cancels
                // it, and the returned channel yields bytes as writeTo produces them.
                val coroutineContext = this.first as CoroutineContext
                // Content that is not WriteChannelContent fails its cast inside the writer
                // coroutine, not here.
                val content = this.second as OutgoingContent
                // Streams the outgoing body into the writer's channel
                GlobalScope.writer(coroutineContext) {
                    (content as OutgoingContent.WriteChannelContent).writeTo(channel)
                }.channel
            }
        }
    }
}
