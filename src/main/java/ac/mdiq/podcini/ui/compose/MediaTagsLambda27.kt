/*
 * Shows one of two string-resource labels as a composable, chosen by a byte id fixed when the
 * instance is built.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// classId picks which label is shown; any non-zero id shows the saving label
class MediaTagsLambda27(private val classId: Byte) {
    /**
     * Callable only inside composition, as stringResource reads the current resources.
     */
    @Composable
    operator fun invoke() {
        when (classId) {
            0.toByte() -> Text(text = stringResource(id = R.string.tag_browse))
            else -> Text(text = stringResource(id = R.string.ux_saving))
        }
    }
}
