/*
 * Callable with the same effect as ShowSwipeActionsDialog: it passes true to
 * setShowSwipeActionsDialog.
 */
package ac.mdiq.podcini.ui.compose

class ShowSwipeActionsDialogAgain : () -> Unit {
    override fun invoke() {
        setShowSwipeActionsDialog(true)
    }
}
