/*
 * Holds composable content in one of two forms, chosen by which constructor was used: an Add text
 * button wired to a click callback, or a navigation entry's content. classId records the choice, 0
 * for the callback and 1 for the entry, and invoke branches on it. Each constructor fills only the
 * property its branch reads.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation3.runtime.NavEntry
import studio.beldavan.podcini.R

class BrowseActionContent : @Composable () -> Unit {

    private lateinit var onClick: () -> Unit

    private lateinit var entry: NavEntry<LibraryDestination>

    private var classId: Byte = 0

    constructor(onClick: () -> Unit) {
        this.onClick = onClick
        classId = 0
    }

    constructor(entry: NavEntry<LibraryDestination>) {
        this.entry = entry
        classId = 1
    }

    @Composable
    override fun invoke() {
        when (classId.toInt()) {
            0 -> TextButton(onClick = onClick, content = { Text(stringResource(R.string.add)) })
            else -> { with(entry) { Content() } }
        }
    }
}
