/*
 * Fills a row-scoped slot with a single Text that shows the string resource labelRes.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

internal class LyricsRowTextContent(
    private val labelRes: Int,
    private val classId: Byte
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Both branches draw the same label, so every classId gives the same output.
        when (classId.toInt()) {
            0 -> {
                // Masking with 17 tests bit 0 and bit 4 together. Only when the result is exactly
                // 16 may the composer skip the text and jump to the group end.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    Text(text = stringResource(labelRes))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    Text(text = stringResource(labelRes))
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
