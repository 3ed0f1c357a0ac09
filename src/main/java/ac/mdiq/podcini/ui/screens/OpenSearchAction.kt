/*
 * Stateless click handler that calls openEverywhereSearch each time it runs.
 */
package ac.mdiq.podcini.ui.screens

private class OpenSearchAction : () -> Unit {
    override fun invoke() {
        openEverywhereSearch()
    }
}
