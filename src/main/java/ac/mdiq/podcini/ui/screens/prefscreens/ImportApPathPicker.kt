/*
 * Picker callback for the AntennaPod import that shows a localized status message, then passes the
 * file to importAP.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.config.settings.importAP

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import studio.beldavan.podcini.R

/** Starts the AntennaPod import from the chosen file. */
internal class ImportApPathPicker(
    private val state: MutableState<Context>,
    private val state1: MutableState<String>,
    private val state2: MutableState<Boolean>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null URI, as from a dismissed picker, does nothing.
        if (uri != null) {
            val context = state.value
            val message = context.getString(R.string.settings_importing_ap)
            state1.value = message
            // When importAP invokes this, it resets the state2 flag and empties the message.
            val callback = {
                state2.value = false
                state1.value = ""
            }
            importAP(uri, callback)
        }
    }
}
