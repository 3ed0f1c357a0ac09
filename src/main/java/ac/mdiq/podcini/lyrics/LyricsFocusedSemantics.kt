/*
 * Semantics block that marks a lyric node selected when focused; when not focused it sets nothing.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

private class LyricsFocusedSemantics(private val focused: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        if (focused) properties.selected = true
    }
}
