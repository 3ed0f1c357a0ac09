/*
 * A no-argument function object whose result depends on classId. 0 unwraps a Lazy holding an
 * ActionButton. Any other value fetches a StateHolder from the provider's parent store, or creates
 * one there.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.actions.ActionButton
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import kotlin.Lazy

class UnifiedSearchScreenLambda60(
    private val value: Any,
    private val classId: Byte
) : () -> Any {
    override operator fun invoke(): Any {
        when (this.classId.toInt()) {
            0 -> return (this.value as Lazy<*>).value as ActionButton
            else -> {
                val provider = this.value as ViewModelStoreProvider
                val parentStore = provider.parentStore
                if (parentStore != null) {
                    val parentKey = provider.parentKey
                    @Suppress("UNCHECKED_CAST")
                    val map = parentStore.map as MutableMap<Any?, Any?>
                    // The holder is created only once per parent key and stored in the map, so
                    // later calls with the same key get the same holder.
                    var holder = map[parentKey]
                    if (holder == null) {
                        holder = ViewModelStoreProvider.StateHolder()
                        map[parentKey] = holder
                    }
                    return holder as ViewModelStoreProvider.StateHolder
                }
                // With no parent store, a fresh holder is returned each call and nothing keeps it.
                return ViewModelStoreProvider.StateHolder()
            }
        }
    }
}
