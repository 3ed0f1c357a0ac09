/*
 * Shows one of two string-resource labels as a composable, chosen by a byte id fixed at
 * construction and called like a function.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import studio.beldavan.podcini.R

// classId picks which label is shown; any non-zero id shows the bold search title
class MediaTagsLambda31(private val classId: Byte) {
    @Composable
    operator fun invoke() {
        // Id 0 gives plain default text; any other value, such as 1 or -1, gets titleMedium in
        // bold.
        when (classId) {
            0.toByte() -> Text(text = stringResource(id = R.string.file_tags_new_child))
            else -> Text(text = stringResource(id = R.string.search_existing_media), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        }
    }
}
