/*
 * A two-argument lambda dispatched by code. Code 0 composes the captured string as padded
 * labelLarge text. Any other code copies a boolean state into an AppAttribs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.AppAttribs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MusicBrowseControlsLambda16(val captured: Any?, val code: Byte) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        // The captured value and the arguments must match the types each branch casts to, or a
        // ClassCastException is thrown.
        when (code.toInt()) {
            0 -> {
                val text = captured as String
                val label: @Composable () -> Unit = {
                    Text(text = text, modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp), style = MaterialTheme.typography.labelLarge)
                }
                // first is the Composer, second the changed flags of the composable label
                (label as (Composer, Int) -> Unit)(first as Composer, second as Int)
            }

            else -> {
                val restoreLastScreen = captured as MutableState<Boolean>
                // The first argument is ignored here, and only the AppAttribs passed as the second
                // argument is written.
                val appAttribs = second as AppAttribs
                appAttribs.restoreLastScreen = restoreLastScreen.value
            }
        }
    }
}
