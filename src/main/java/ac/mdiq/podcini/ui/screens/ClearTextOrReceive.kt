/*
 * Acts as one zero-argument function that either empties a string state or takes the next queued
 * mouse-wheel scroll delta without suspending, depending on variant.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.channels.BufferedChannel

// Variant 0 clears a text state; any other variant polls a channel for a pending scroll delta.
private class ClearTextOrReceive(val target: Any?,
                                 val variant: Byte) : Function0<Any?> {

    /**
     * tryReceive never waits: with an empty channel, getOrNull gives null, so the result may be
     * null. A target of the wrong type throws ClassCastException.
     */
    override fun invoke(): Any? = when(variant) {
        0.toByte() -> {
            target as MutableState<String>
            target.value = ""
            Unit
        }
        else -> (target as BufferedChannel<*>
            ).tryReceive()
            .getOrNull() as MouseWheelScrollingLogic.MouseWheelScrollDelta?
    }
}
