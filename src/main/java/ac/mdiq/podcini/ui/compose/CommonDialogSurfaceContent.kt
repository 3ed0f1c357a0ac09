/*
 * Holds a dismiss callback and content so that invoking this composable function object renders
 * them through CommonDialogSurface.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class CommonDialogSurfaceContent(
    private val onDismiss: () -> Unit,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonDialogSurface(onDismiss, content)
    }
}
