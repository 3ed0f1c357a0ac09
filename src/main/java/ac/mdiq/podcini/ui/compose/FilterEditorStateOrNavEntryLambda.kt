/*
 * A composable that takes one of two paths chosen by the byte tag. With tag 0 it renders the
 * filter apply label from a nullable count held in f0. With any other tag it shows a NavEntry's
 * content under a ViewModelStoreOwner built from f0 as a ViewModelStoreProvider. f0 must have the
 * type its tag expects, or the cast throws.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavEntry
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import studio.beldavan.podcini.R

class FilterEditorStateOrNavEntryLambda(
        private val f0: Any,
        private val classId: Byte) {
    @Composable
    operator fun invoke(arg0: Any?) {
        when (classId.toInt()) {
            0 -> {
                val count = (f0 as MutableState<Long?>).value
                // A null count shows the plain apply label, and any other count picks the plural
                // form.
                val label = if (count == null) {
                    stringResource(R.string.filter_apply)
                } else {
                    // Plural selection takes an Int, so counts above Int.MAX_VALUE are clamped;
                    // for example, 3000000000 selects with 2147483647 while the full Long is still
                    // formatted into the text.
                    val safeCount = minOf(count, Int.MAX_VALUE.toLong()).toInt()
                    pluralStringResource(R.plurals.filter_show_results, safeCount, count)
                }
                Text(label)
            }

            else -> {
                val storeProvider = f0 as ViewModelStoreProvider
                val entry = arg0 as NavEntry<*>
                val contentKey = entry.contentKey
                val savedStateRegistryOwner = LocalSavedStateRegistryOwner.current
                // The owner is rebuilt only when the provider, the content key or the registry
                // owner changes.
                val viewModelStoreOwner = remember(storeProvider, contentKey, savedStateRegistryOwner) {
                    val defaultArgs = storeProvider.defaultArgs
                    val defaultCreationExtras = storeProvider.defaultCreationExtras
                    val defaultFactory = storeProvider.defaultFactory
                    // Reuse the store kept for this content key, creating it on first use
                    val entries = storeProvider.getStateHolder().entries
                    // Entries that share a content key share one store, so view models survive
                    // while the key's entry remains in the map.
                    val storeEntry = entries[contentKey]
                            ?: ViewModelStoreProvider.Entry(contentKey).also { entries[contentKey] = it }
                    ViewModelStoreOwner(
                            storeEntry.store,
                            savedStateRegistryOwner,
                            defaultFactory,
                            defaultCreationExtras,
                            defaultArgs
                    )
                }

                DisposableEffect(viewModelStoreOwner) { onDispose {} }

                // View models requested inside the entry resolve against this per-key store
                // instead of the outer owner.
                CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                    entry.Content()
                }
            }
        }
    }
}
