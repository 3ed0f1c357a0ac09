/*
 * Two callable actions over one MutableState<Boolean>: one forces it true and the other flips it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Action that sets the given boolean state to true.
 */
class FilterEditorStateLambdaVer2(
    val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/**
 * Action that toggles the given boolean state.
 */
class FilterEditorStateLambdaVer1(
    val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Two calls restore the starting value, for example false to true to false.
        state.value = !state.value
    }
}
