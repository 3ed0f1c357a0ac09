/*
 * One-argument callback whose classId picks one of four behaviours: storing text in a string
 * state, removing a drawer pin from browse preferences, applying a scroll delta, or converting
 * 56dp to pixels. The target and the argument are cast to the types each branch expects.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn

internal class EpisodesCallbackLambda(private val target: Any, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val confirmText = (target as MutableState<String>)
                confirmText.value = p1 as String
                return Unit
            }
            1 -> {
                val pin = (target as LibraryPin)
                val preferences = p1 as LibraryBrowsePreferences
                return removeDrawerPin(preferences, pin.id)
            }
            2 -> {
                val scrollState = (target as ScrollState)
                val delta = p1 as Float
                // The accumulator carries the fractional remainder from earlier rounding, so
                // sub-pixel deltas add up across calls.
                val absolute = scrollState.value + delta + scrollState.accumulator
                val newValue = absolute.coerceIn(0.0f, scrollState.maxValue.toFloat())
                // true when the requested position needed no clamping
                val withinBounds = absolute == newValue
                val consumed = newValue - scrollState.value
                // Example: with value 10, accumulator 0, delta 2.6 and max 100, absolute is 12.6
                // and consumed is 2.6. Value becomes 13 and the accumulator becomes -0.4.
                val roundToInt = Math.round(consumed)
                scrollState.value += roundToInt
                scrollState.accumulator = consumed - roundToInt
                // When clamped, only the consumed part is returned. For example, at value 100 of
                // max 100 a delta of 5 returns 0.
                return if (!withinBounds) consumed else delta
            }
            else -> {
                // The result scales with the density, so at density 2 this is 112 pixels.
                return with(target as Density) { 56.dp.toPx() }
            }
        }
    }
}
