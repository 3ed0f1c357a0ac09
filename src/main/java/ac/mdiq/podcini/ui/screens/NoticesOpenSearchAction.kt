/*
 * Navigation callback that calls navTo with Search and no other arguments.
 */
package ac.mdiq.podcini.ui.screens

class NoticesOpenSearchAction : Function0<Unit> {
    override fun invoke() {
        navTo(Search)
    }
}
