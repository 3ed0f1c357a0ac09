/*
 * Emits a retry signal on the shared catalogueRetry flow, then increments the int state so that
 * readers of it recompose.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.catalogueRetry
import androidx.compose.runtime.MutableIntState

class CatalogueRetryAction(private val state: MutableIntState) : () -> Unit {
    override fun invoke() {
        // tryEmit does not suspend, and its Boolean result is ignored.
        catalogueRetry.tryEmit(Unit)
        state.intValue++
    }
}
