/*
 * Resets a captured state to a fixed value when invoked, choosing the value by a byte fixed at
 * construction.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

/** Clears a state: variant 0 sets it to an empty string, any other variant to false. */
class LyricsPanelExternalSyntheticLambda78(
    val state: MutableState<*>,
    val variant: Byte,
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant.toInt()) {
            // The cast is unchecked, so a variant 0 caller must pass a String state and any other
            // caller a Boolean state. Otherwise readers get a value of the wrong type.
            0 -> (state as MutableState<Any?>).value = ""
            else -> (state as MutableState<Any?>).value = false
        }
    }

}
