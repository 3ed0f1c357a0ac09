/*
 * Callback that passes the current destination to onSetTagSelectionMode with its filter text
 * cleared and every other filter field kept.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class ClearFilterTextForTagSelection(private val onSetTagSelectionMode: Function1<LibraryDestination, Unit>, private val destination: LibraryDestination) : Function0<Unit> {
    override fun invoke() {
        onSetTagSelectionMode.invoke(destination.copy(filter = destination.filter.copy(text = "")))
    }
}
