/*
 * Draws a tag as its color button followed by a decorative right arrow. Tapping the button toggles
 * an expanded flag that the caller owns and reads. The row keeps no state of its own.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.TagColorButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

internal class UnifiedLibraryTagRow(
    private val tag: String,
    private val colors: Map<String, Int>,
    private val expanded: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Each click inverts the flag, so two taps return it to its starting value. The colors
            // map is passed through unchanged for the button to look up the tag.
            TagColorButton(tag, colors) { expanded.value = !expanded.value }
            // A null content description marks the arrow as decorative.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
