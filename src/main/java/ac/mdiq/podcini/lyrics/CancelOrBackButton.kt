/*
 * Draws one of two composable buttons chosen by a byte. Kind 0 gives the target to the shared
 * Action composable as its click handler, and other kinds draw a back arrow that hides the online
 * feed's episode list.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.OnlineFeedVM
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

/** Shows a cancel action running the given callback (kind 0) or a back button for an online feed. */
class CancelOrBackButton(private val target: Any, private val kind: Byte) {
    @Composable
    operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                // The target must be a lambda with no arguments here, and it is passed through
                // unchanged, so whatever it does runs on click.
                val function0 = target as () -> Unit
                Action(R.string.cancel_label, onClick = function0)
            }
            else -> {
                val vm = target as OnlineFeedVM
                // Remembered per view model, so recomposition keeps the same handler until a
                // different view model is passed.
                val onClick = remember(vm) {
                    {
                        vm.showEpisodes = false
                    }
                }
                IconButton(onClick = onClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
    }
}
