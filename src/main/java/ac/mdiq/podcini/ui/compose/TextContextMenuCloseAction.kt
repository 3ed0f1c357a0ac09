/*
 * Runs the menu item's action first, then closes the context menu session unless shouldClose is
 * given and returns false; a null check always closes.
 */
package ac.mdiq.podcini.ui.compose

class TextContextMenuCloseAction(
    private val onAction: () -> Unit,
    private val shouldClose: (() -> Boolean)?,
) : (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) -> Unit {
    override fun invoke(session: androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) {
        onAction()
        if (shouldClose?.invoke() ?: true) session.close()
    }
}
