/*
 * Handler whose behavior is chosen by the variant byte: variant 0 closes a state and then calls a
 * callback, and any other variant forwards a list along with true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda61(private val function: Function<*>, private val argument: Any?, private val variant: Byte) : () -> Unit {
    // variant 0: close the state and run the callback; otherwise pass the list on with true
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant.toInt()) {
            0 -> {
                // The casts are unchecked. Variant 0 needs argument to be a MutableState and
                // function to take no arguments, while other variants need a List and a
                // two-argument function. A mismatch throws ClassCastException when the handler is
                // invoked.
                val callback = function as () -> Any?
                (argument as MutableState<Boolean>).value = false
                // The state is already false by the time the callback runs.
                callback.invoke()
            }
            else -> (function as (List<*>, Boolean) -> Any?).invoke(argument as List<*>, true)
        }
    }
}
