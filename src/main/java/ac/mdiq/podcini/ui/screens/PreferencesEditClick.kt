/*
 * Click handler that runs preferencesEdit on the IO scope with first and a reset to the stored
 * text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope

import androidx.compose.runtime.MutableState

import kotlin.Unit

class PreferencesEditClick(val first: MutableState<String>, val second: MutableState<String>,
                           val text: String
) : () -> Unit {
    override fun invoke() {
        val enterText = text
        runOnIOScope { preferencesEdit({ pref -> pref.reset(enterText) }, first) }
        // second is cleared right away, without waiting for the IO work to finish.
        second.value = ""
    }
}
