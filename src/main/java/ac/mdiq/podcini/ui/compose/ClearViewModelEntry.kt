/*
 * Marks the state holder's entry for the key as disposable and removes it at once only when its
 * refCount is at most zero. A key with no entry is ignored.
 */
package ac.mdiq.podcini.ui.compose

import androidx.lifecycle.viewmodel.ViewModelStoreProvider

class ClearViewModelEntry(private val provider: ViewModelStoreProvider) : (Any) -> Unit {
    override fun invoke(key: Any) {
        val stateHolder = provider.stateHolder
        stateHolder.entries[key]?.apply {
            isDisposable = true
            if (refCount <= 0)
                stateHolder.remove(key)
        }
    }
}
