/*
 * Callable that requests the swipe actions dialog by passing true to setShowSwipeActionsDialog.
 */
package ac.mdiq.podcini.ui.compose

class ShowSwipeActionsDialog : () -> Unit {
    override fun invoke() {
        setShowSwipeActionsDialog(true)
    }
}
