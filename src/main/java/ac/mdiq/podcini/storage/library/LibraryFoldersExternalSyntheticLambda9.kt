/*
 * Marks a library folder as disconnected during a realm write, and provides a composable that
 * shows the choose-tab title in the theme's medium title style.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

class LibraryFoldersExternalSyntheticLambda9 : Function2<MutableRealm, LibraryFolder, Unit> {
    override fun invoke(p1: MutableRealm, p2: LibraryFolder) {
        // The connection flag and the status text are changed together on the same folder object.
        p2.isConnected = false
        p2.status = "disconnected"
    }
}

val chooseTabTitle: @Composable () -> Unit = {
    Text(
        text =  stringResource(id = R.string.choose_tab),
        style = MaterialTheme.typography.titleMedium
    )
}
