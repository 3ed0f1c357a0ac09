/*
 * Zero-argument callback that opens the everywhere search each time it runs.
 */
package ac.mdiq.podcini.ui.screens

class UnifiedLibraryScreenLambda227 : Function0<Unit> {
    override fun invoke() {
        openEverywhereSearch()
    }
}
