/*
 * Dispatches one callback on a byte id and casts the single captured value differently in each
 * branch, so each id must be paired with the matching captured object. Ids 0 and 1 save boolean
 * preferences, id 2 places a captured layout child at the origin, and any other id closes a raw
 * source channel.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.sleepPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable

import io.ktor.utils.io.CloseToken
import io.ktor.utils.io.jvm.javaio.RawSourceChannel

import kotlinx.coroutines.CancellationException

class PlaybackLambda36(private val captured: Any?, private val id: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = arg as Boolean
                // The state is updated first, and the sleep preferences then store the same value
                // as timerActive.
                upsertBlk(sleepPrefs) { it.timerActive = arg }
                return Unit
            }
            1 -> {
                upsertBlk((captured as State<AppPrefs>).value) { it.autoDeleteLocal = arg as Boolean }
                return Unit
            }
            2 -> {
                (arg as Placeable.PlacementScope).run { (captured as Placeable).place(0, 0) }
                return Unit
            }
            else -> {
                val channel = captured as RawSourceChannel
                val t = arg as Throwable?
                if (t != null) {
                    // A cancellation is kept as it is, and any other error is wrapped, so the
                    // close token always holds a CancellationException with a fallback message.
                    val cause = t as? CancellationException ?: CancellationException(t.message ?: "Channel was cancelled", t)
                    // Only the first non-null cause is recorded; once a token exists, later calls
                    // leave the token and the source unchanged.
                    if (channel.closedToken == null) {
                        channel.closedToken = CloseToken(cause)
                        channel.source.close()
                    }
                }
                return Unit
            }
        }
    }
}
