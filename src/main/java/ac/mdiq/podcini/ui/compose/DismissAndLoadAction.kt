/*
 * A reusable no-argument callback that pairs a visibility flag with a lazily computed value.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

// Hides the dialog, then resolves the lazy value on the IO scope
class DismissAndLoadAction(val visible: MutableState<Boolean>, val lazyValue: Lazy<*>) : () -> Unit {
    override fun invoke() {
        visible.value = false
        // Reading the value only forces initialization; the result is thrown away.
        runOnIOScope { lazyValue.value }
    }
}
