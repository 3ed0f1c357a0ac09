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
    private val contextState: MutableState<Context>,
    private val status: MutableState<String>,
    private val busy: MutableState<Boolean>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null URI, as from a dismissed picker, does nothing.
        if (uri != null) {
            val context = contextState.value
            val message = context.getString(R.string.settings_importing_ap)
            status.value = message
            // When importAP invokes this, it resets the busy flag and empties the message.
            val callback = {
                busy.value = false
                status.value = ""
            }
            importAP(uri, callback)
        }
    }
}
