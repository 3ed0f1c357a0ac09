/*
 * Renders one lazy-list row for file tags settings; tapping it writes a sub-screen key into the
 * shared state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Opens the file tags settings sub-screen. */
private class FileTagsSettingsItem(
    private val state: MutableState<String?>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The string replaces any earlier value in state; this row never writes null.
        LibraryBrowseRow(stringResource(R.string.file_tags_settings)) { state.value = "fileTags" }
    }
}
