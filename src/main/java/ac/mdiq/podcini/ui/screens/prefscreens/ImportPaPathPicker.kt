/*
 * Picker callback for the PA import that posts a status message, then runs choosePaImport with the
 * list and flag holders for it to fill.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import studio.beldavan.podcini.R

internal class ImportPaPathPicker(
    private val state: MutableState<Context>,
    private val state1: MutableState<String>,
    private val state2: MutableState<MutableList<PlayState>>,
    private val state3: MutableState<MutableList<Boolean>>,
    private val state4: MutableState<Boolean>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null URI means no file was chosen, so nothing happens.
        if (uri != null) {
            val context = state.value
            val message = context.getString(R.string.settings_importing_pa)
            state1.value = message
            // This fresh scope is not tied to the screen, so the import outlives it, and the
            // message is set before launch.
            CoroutineScope(Dispatchers.IO).launch {
                choosePaImport(uri, state2, state3, state4, state1)
            }
        }
    }
}
