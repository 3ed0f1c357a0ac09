/*
 * Passes a value to a one-argument callback, in one of two ways chosen by the kind byte: the
 * trimmed text of a string state, or the stored value as an AutoDLEQPolicy.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.AutoDLEQPolicy

import androidx.compose.runtime.MutableState

/** Kind 0 hands the trimmed text of the state in [value] to [callback]; any other kind hands over [value] as a policy. */
class SubmitNameOrPolicyAction(private val callback: Function1<Any?, Unit>, private val value: Any?, private val kind: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke() {
        when (kind.toInt()) {
            // Trimming removes leading and trailing whitespace, so "  News " arrives as "News".
            0 -> callback.invoke((value as MutableState<String>).value.trim().toString())
            else -> callback.invoke(value as AutoDLEQPolicy)
        }
    }
}
