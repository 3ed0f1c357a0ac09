/*
 * Opens the settings page that holds a search hit. It stores the entry's anchor in
 * settingsSearchTarget and, when asked, trims pfBackStack to its first element before pushing the
 * entry's destination.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

internal class SearchResultAction(
    private val entry: SettingsSearchEntry,
    private val clearBackStack: Boolean
) : () -> Unit {
    override fun invoke() {
        val destination = entry.destination
        val backStack = pfBackStack
        settingsSearchTarget = entry.anchor
        if (clearBackStack) {
            while (backStack.size > 1) {
                backStack.removeLastOrNull()
            }
        }
        backStack.add(destination)
    }
}
