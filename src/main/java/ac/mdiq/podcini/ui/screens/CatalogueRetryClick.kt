/*
 * Click callback that emits a retry signal on catalogueRetry and then bumps a counter.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.catalogueRetry
import androidx.compose.runtime.MutableIntState

private class CatalogueRetryClick(private val state: MutableIntState) : () -> Unit {
    override fun invoke() {
        catalogueRetry.tryEmit(Unit)
        // Each click changes the observed int, so anything reading it recomposes.
        state.intValue++
    }
}
