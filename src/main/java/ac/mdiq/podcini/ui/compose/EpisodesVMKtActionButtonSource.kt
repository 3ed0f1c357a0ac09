/*
 * Kind 0 forces a captured lazy value and returns its action button or null. Any other kind
 * returns a StateHolder. When a parent store exists, the holder is kept under parentKey, so later
 * calls with the same key get the same instance. Without a parent store, each call gets a new
 * holder.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ActionButton
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import kotlin.Lazy

class EpisodesVMActionButtonSource(val captured: Any?, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                return (captured as Lazy<*>).value as ActionButton?
            }
            else -> {
                // Reuses the holder kept in the parent store, creating it on first use
                val provider = captured as ViewModelStoreProvider
                val parent = provider.parentStore
                val result = if (parent != null) {
                    val savedState = provider.parentKey
                    val map = parent.map
                    val existing = map[savedState]
                    // A key that maps to null counts as absent and is given a new holder.
                    val vm = existing ?: ViewModelStoreProvider.StateHolder()
                    if (existing == null) map[savedState] = vm
                    vm as ViewModelStoreProvider.StateHolder
                } else ViewModelStoreProvider.StateHolder()

                return result
            }
        }
    }
}
