/*
 * Flips the held filter's downloaded flag and stores the encoded result; since the filter is
 * fixed, repeat calls write the same string.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.MutableState

class LibraryBrowseDownloadedToggle(
    private val filter: LibraryFilter,
    private val encodedState: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        encodedState.value = filter.copy(downloaded = !filter.downloaded).encode()
    }
}
