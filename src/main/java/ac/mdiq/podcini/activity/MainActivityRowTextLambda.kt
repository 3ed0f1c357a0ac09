/*
 * Renders one of two localized string resources as a Text inside a row, picked by the byte given
 * at construction.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class MainActivityRowTextLambda(private val classId: Byte) {
    @Composable
    operator fun RowScope.invoke() {
        // Only 0 shows OK; every other byte, negatives included, shows the second string.
        when (classId) {
            0.toByte() -> Text(stringResource(studio.beldavan.podcini.R.string.OK))
            else -> Text(stringResource(studio.beldavan.podcini.R.string.file_tags_legacy_review))
        }
    }
}
