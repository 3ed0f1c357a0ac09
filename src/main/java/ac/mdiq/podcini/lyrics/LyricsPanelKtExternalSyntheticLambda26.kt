/*
 * Runs one of two no-argument actions chosen by classId: id 0 sets the captured String state to an
 * empty string, and any other id calls a captured function and returns Unit whatever that function
 * returned.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda26(val captured: Any?, val classId: Byte) : Function0<Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<String>).value = ""
                return Unit
            }
            else -> {
                (captured as Function0<*>).invoke()
                return Unit
            }
        }
    }
}
