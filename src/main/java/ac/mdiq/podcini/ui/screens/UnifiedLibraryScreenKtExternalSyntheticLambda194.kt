/*
 * Clears the filter's search text and passes the updated destination to onSelect. Every other
 * filter and destination field is kept.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

class UnifiedLibraryScreenKtExternalSyntheticLambda194(val destination: LibraryDestination, val onSelect: (LibraryDestination) -> Unit) : Function0<Any?> {
    override fun invoke(): Any? {
        val updated = destination.copy(filter = destination.filter.copy(text = ""))
        onSelect(updated)
        return Unit
    }
}
