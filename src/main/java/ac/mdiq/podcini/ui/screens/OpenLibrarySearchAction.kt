/*
 * Click action for library search that sets a flag on the shared SearchSession object before
 * calling openEverywhereSearch, so the flag is already set when that call runs.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.Unit

class OpenLibrarySearchAction : Function0<Unit> {
    override fun invoke() {
        // Restrict the search to the library before opening it
        SearchSession.libraryOnly = true
        openEverywhereSearch()
    }
}
