/*
 * Renders one of two composable bodies from a single shared state. For id 0 it draws a centered
 * column with the launcher icon, and adds a spinner and status text while the state holds true.
 * For any other id it draws a cancel TextButton that writes false into that same state. The state
 * is typed State<*> so one class can serve both uses. The caller must pass a Boolean-valued state,
 * and a MutableState<Boolean> whenever classId is not 0.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class MainActivityLambda13(private val state: State<*>, private val classId: Byte) {
    // classId 0: startup screen, otherwise: dismiss button of a dialog
    @Composable
    operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val modifier = Modifier.padding(32.dp)
                val verticalArrangement = Arrangement.spacedBy(24.dp)
                val horizontalAlignment = Alignment.CenterHorizontally
                Column(
                    modifier = modifier,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment
                ) {
                    // The launcher mipmap is drawn at 112dp, with the app name as its
                    // accessibility description.
                    val painter: Painter = painterResource(id = R.mipmap.ic_launcher)
                    val contentDescription: String? = stringResource(id = R.string.app_name)
                    Image(
                        painter = painter,
                        contentDescription = contentDescription,
                        modifier = Modifier.size(112.dp)
                    )
                    // The cast assumes a Boolean value, and any other type throws
                    // ClassCastException during composition. Reading state.value here subscribes
                    // this scope, so flipping it to false recomposes the column and drops the
                    // spinner and text.
                    if (state.value as Boolean) {
                        CircularProgressIndicator(modifier = Modifier.size(32.dp))
                        val text: String = stringResource(id = R.string.startup_updating_library)
                        val color = MaterialTheme.colorScheme.onSurfaceVariant
                        val style = MaterialTheme.typography.bodyLarge
                        val textAlign = TextAlign.Center
                        Text(
                            text = text,
                            color = color,
                            textAlign = textAlign,
                            style = style
                        )
                    }
                }
            }
            else -> {
                // Only the MutableState interface is checked at runtime because the type argument
                // is erased. A read-only State fails here, while a non-Boolean value would fail
                // only when later read as Boolean.
                @Suppress("UNCHECKED_CAST")
                val shouldSave = state as MutableState<Boolean>
                // The click only writes false, and nothing here closes a dialog by itself.
                TextButton({ shouldSave.value = false }) { Text(stringResource(android.R.string.cancel)) }
            }
        }
    }
}
