/*
 * Renders one of two composable buttons chosen by a byte. Kind 0 hands a cancel label and a
 * clearing handler to the shared Action composable, and other kinds draw a close icon that writes
 * false into the state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

/** Shows a cancel action that clears [state] (kind 0) or an icon button bound to [state]. */
class CancelOrFolderButton(private val state: MutableState<Any?>, private val kind: Byte) {
    @Composable
    operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                // The handler is remembered without keys, so it keeps the state it captured at
                // first composition. It reuses ClearOrCloseAction kind 0, which writes an empty
                // string into that state.
                val onCancel = remember { ClearOrCloseAction(state, 0) }
                Action(
                    R.string.cancel_label,
                    onClick = onCancel
                )
            }
            else -> {
                // Keyed on state, so passing a different state object builds a new lambda. The
                // icon has no content description.
                val onClick = remember(state) {
                    {
                        state.value = false
                    }
                }
                IconButton(onClick = onClick) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}
