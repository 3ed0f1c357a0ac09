/*
 * Opens the everywhere search when invoked, taking no arguments and returning nothing.
 */
package ac.mdiq.podcini.ui.screens

class UnifiedLibraryScreenLambda140 : () -> Unit {
    override fun invoke() {
        openEverywhereSearch()
    }
}
