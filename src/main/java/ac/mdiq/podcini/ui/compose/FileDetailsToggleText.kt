/*
 * Renders, inside a Row, the label for a file-details toggle; because state.value is read during
 * composition, flipping the flag recomposes the text between the hide and show strings.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class FileDetailsToggleText(private val state: MutableState<Boolean>) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(stringResource(if (state.value) R.string.tag_hide_file_details else R.string.tag_file_details))
    }
}
