/*
 * Binds every argument of a LibraryBrowser call into fields, so the call can be passed wherever a
 * @Composable () -> Unit is expected.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

internal class LibraryBrowserCall(
        private val destination: LibraryDestination,
        private val catalogue: LibraryCatalogue,
        private val onSelect: (LibraryDestination) -> Unit,
        private val onChange: (LibraryDestination) -> Unit,
        private val onSearch: (LibrarySearchKind, String) -> Unit,
        private val onCancel: () -> Unit,
        private val flow: MutableStateFlow<List<Tag>>,
        private val onOpen: () -> Unit,
        private val onClose: () -> Unit,
        private val destination1: LibraryDestination,
) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
                // Arguments are passed by position in constructor order. destination and
                // destination1 share a type, so swapping them in either signature would compile
                // silently but route the wrong value.
                LibraryBrowser(
                        destination,
                        catalogue,
                        onSelect,
                        onChange,
                        onSearch,
                        onCancel,
                        flow,
                        onOpen,
                        onClose,
                        destination1
                )
        }
}
