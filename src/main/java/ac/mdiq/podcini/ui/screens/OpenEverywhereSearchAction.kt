/*
 * Stateless callback that calls openEverywhereSearch each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

class OpenEverywhereSearchAction : () -> Unit {
    override fun invoke() {
        openEverywhereSearch()
    }
}
