/*
 * No-argument callback over one captured object. Id 0 returns an Episode held by a Lazy. Id 1
 * parses a filter's exclude terms. Id 2 switches the everywhere search to playlists. Any other id
 * schedules the next frame step of an InteractiveFrameClock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.searcher.SearchScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter
import ac.mdiq.podcini.ui.screens.EverywhereSearchVM

import androidx.glance.session.InteractiveFrameClock
import androidx.glance.session.`InteractiveFrameClock$onNewAwaiters$2`

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EpisodesVMKtExternalSyntheticLambda98(@JvmField val `f$0`: Any?, b: Byte) : Function0<Any?> {
    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val `$r8$classId`: Byte = b

    override fun invoke(): Any? {
        val obj = `f$0`
        return when (`$r8$classId`.toInt()) {
            // Reading value runs the Lazy's initializer on first access, and the result is cast to
            // Episode.
            0 -> (obj as Lazy<*>).value as Episode
            1 -> {
                val excludeFilterRaw = (obj as FeedAutoDLEQFilter).excludeFilterRaw
                // A null raw filter is handed to parseTerms as an empty string.
                FeedAutoDLEQFilter.parseTerms(excludeFilterRaw ?: "")
            }
            2 -> {
                (obj as EverywhereSearchVM).changeScope(SearchScope.Playlists)
                Unit
            }
            else -> {
                val clock = obj as InteractiveFrameClock
                val longValue = clock.nanoTime()
                val ref = Ref.LongRef()
                val ref1 = Ref.LongRef()
                // Both values are read under clock.lock, so lastFrame and currentHz are taken
                // together.
                synchronized(clock.lock) {
                    // This is the time in nanoseconds since the last frame, measured from the
                    // nanoTime sampled just before.
                    ref.element = longValue - clock.lastFrame
                    // This is the frame period in nanoseconds by integer division, so at 60 Hz it
                    // is 16666666.
                    ref1.element = 1000000000L / clock.currentHz
                }
                // The launched coroutine receives the elapsed time, the period, the clock and the
                // sampled time.
                clock.scope.launch(
                    block = `InteractiveFrameClock$onNewAwaiters$2`(ref, ref1, clock, longValue, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
        }
    }
}
