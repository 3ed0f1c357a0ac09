/*
 * Hands the write of text into the preferences state to runOnIOScope, then clears the input state
 * on the calling thread.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

class SaveTextAndClearInput(
    val preferences: MutableState<Any?>,
    val input: MutableState<String>,
    val text: String,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val edit: (MutableState<Any?>) -> Unit = { it.value = text }
        runOnIOScope { edit(preferences) }
        input.value = ""
        return Unit
    }
}
