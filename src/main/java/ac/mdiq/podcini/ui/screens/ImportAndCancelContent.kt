/*
 * Composable that renders one of two contents chosen by classId: the library list's import row or
 * the cancel label text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

internal class ImportAndCancelContent(
    private val classId: Byte,
) {
    // 0: import row of the library list (LazyItemScope), otherwise the cancel button label (RowScope)
    @Composable
    operator fun invoke(scope: Any?) {
        // Any nonzero byte, not just 1, falls through to the cancel label, and the scope argument
        // is never read.
        when (classId.toInt()) {
            0 -> {
                // remember keeps the same reference across recompositions, so the row's onClick
                // stays stable.
                val importLibrary = remember { ImportLibrary }
                LibraryBrowseRow(
                    title = stringResource(R.string.search_import_library),
                    onClick = importLibrary,
                )
            }
            else -> Text(stringResource(R.string.cancel_label))
        }
    }
}
