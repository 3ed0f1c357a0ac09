/*
 * Lays out a dialog panel: a full-screen box, centred in the space left after system bars, cutouts
 * and the on-screen keyboard, holds a rounded surface that MediaTagsLambda53 fills with the
 * content, the dismiss callback and the enabled flag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MediaTagsLambda33(private val content: @Composable () -> Unit,
                        private val onDismiss: () -> Unit,
                        private val enabled: Boolean) {
    @Composable
    operator fun invoke() {
        // Order matters: the safe-drawing and keyboard insets are applied before the 8 dp margin,
        // so the margin sits inside the space the insets leave.
        Box(modifier = Modifier.fillMaxSize().safeDrawingPadding().imePadding().padding(8.dp), contentAlignment = Alignment.Center) {
            // Width is capped at 720 dp but fills narrower screens. Height is 94 percent of the
            // padded box, for example 940 dp of a 1000 dp area, which leaves a gap above and below
            // the centred panel.
            Surface(modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth().fillMaxHeight(0.94f),
                shape = MaterialTheme.shapes.extraLarge,
                color = MaterialTheme.colorScheme.surface) {
                MediaTagsLambda53(content, onDismiss, enabled)()
            }
        }
    }
}
