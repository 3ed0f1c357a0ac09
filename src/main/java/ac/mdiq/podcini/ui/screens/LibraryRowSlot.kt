/*
 * Picks its content by classId, and both branches ignore the scope argument.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Shared slot: id 0 is the library-import row of a lazy list, any other id the archive button label. */
internal class LibraryRowSlot(
    private val classId: Byte,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (classId) {
            0.toByte() -> {
                val title = stringResource(R.string.search_import_library)
                // The openLibraryImport reference is remembered without keys, so the same onClick
                // instance is kept across recompositions.
                val onClick = remember { ::openLibraryImport }
                LibraryBrowseRow(
                    title,
                    null,
                    false,
                    null,
                    null,
                    onClick
                )
            }
            else -> {
                // Every classId other than 0, negative bytes included, ends up here.
                Text(stringResource(R.string.archive_add))
            }
        }
    }
}
