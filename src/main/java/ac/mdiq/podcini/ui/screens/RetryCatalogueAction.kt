/*
 * Emits Unit on catalogueRetry, then increments retryCount, a Compose state whose readers
 * recompose when it changes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.catalogueRetry
import androidx.compose.runtime.MutableIntState

class RetryCatalogueAction(
    private val retryCount: MutableIntState
) : () -> Unit {
    override fun invoke() {
        catalogueRetry.tryEmit(Unit)
        retryCount.intValue++
    }
}
