/*
 * Single-argument callable chosen by classId: it stores a Boolean into the shared state, also
 * launches FeedSettingsContent24 on the IO scope with that value, or closes a paging producer
 * scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.FeedSettingsContent24

import androidx.compose.runtime.MutableState
import androidx.paging.SimpleProducerScope

class MediaTagsLambda19(val value: Any?, val classId: Byte) : Function1<Any?, Unit> {
    override operator fun invoke(p0: Any?): Unit {
        when (classId.toInt()) {
            0 -> {
                ((value as MutableState<Boolean?>)).value = p0 as Boolean
                return Unit
            }
            1 -> {
                val enabled = p0 as Boolean
                ((value as MutableState<Boolean?>)).value = enabled
                // The state is updated before the background work starts, so the UI shows the
                // toggle at once.
                runOnIOScope(FeedSettingsContent24(enabled, null))
                return Unit
            }
            else -> {
                (value as SimpleProducerScope<*>).close(null)
                return Unit
            }
        }
    }
}
