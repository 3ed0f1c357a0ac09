/*
 * Wraps a content lambda and picks one of two layouts from a byte tag fixed at construction.
 * Because the tag is an immutable field, a given instance always renders the same branch on every
 * composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Variant 0 shows the content followed by the queue switch dialog;
// any other variant shows it in a panel aligned to the end of the screen.
internal class AppThemeLambda4(
    private val impl: @Composable () -> Unit,
    private val classId: Byte
) {

    @Composable
    operator fun invoke() {
        // Only the exact value zero selects the first branch, and every other byte, negative ones
        // included, falls through to the panel.
        when (classId) {
            0.toByte() -> {
                // The content and the dialog are emitted side by side with no container of their
                // own, so the caller's layout decides how they are placed.
                impl()
                QueueSwitchDialog()
            }
            else -> {
                // Safe-drawing insets are applied to the full-size box first, so the panel stays
                // clear of system bars and cutouts before CenterEnd pins it to the end edge.
                androidx.compose.foundation
                    .layout.Box(modifier =
                     Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(
                            WindowInsets.safeDrawing,
                        ), contentAlignment = Alignment.CenterEnd)
                {
                    // It is 440 dp wide and full height, and only its start corners are rounded
                    // because its end side sits against the edge. The content is a
                    // FilterEditorLambda13 built around impl and invoked, not impl directly.
                    Surface(
                        modifier =
                             Modifier
                                .width(440.dp)
                                .fillMaxHeight(),
                        shape = RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp),
                        color = MaterialTheme.colorScheme.surface,
                        content = { FilterEditorLambda13(impl)() }
                    )
                }
            }
        }
    }
}
