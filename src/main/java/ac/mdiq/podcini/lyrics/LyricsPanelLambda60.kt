/*
 * One class serves two click handlers that share a single target slot. The kind chosen by the
 * public constructor decides how invoke casts target.
 */
package ac.mdiq.podcini.lyrics

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Kind 0 clears the message state and opens the launcher; kind 1 sets the first state to true
 * and the second to false.
 */
class LyricsPanelLambda60 private constructor(private val kind: Int, private val target: Any, private val state: MutableState<Any?>)
    : () -> Unit {
    /**
     * The launcher is stored as target and cast back in invoke, so kind 0 must only come from this
     * constructor.
     */
    constructor(launcher: ManagedActivityResultLauncher<String?, Any?>, state: MutableState<Any?>) : this(0, launcher, state)

    /**
     * The arguments are swapped on purpose: offState becomes target and onState becomes state,
     * which is why invoke sets state to true and target to false.
     */
    constructor(onState: MutableState<Any?>, offState: MutableState<Any?>) : this(1, offState, onState)

    override fun invoke() {
        when (kind) {
            0 -> {
                val launcher = target as ManagedActivityResultLauncher<String?, Any?>
                state.value = ""
                // The message is cleared before the launcher opens, so stale text never shows over
                // the picker.
                launcher.launch(null)
            }
            else -> {
                val offState = target as MutableState<Any?>
                state.value = true
                offState.value = false
            }
        }
    }
}
