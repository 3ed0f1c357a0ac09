/*
 * Supplies a Realm write that stores a directory's absolute path as a folder's download URI, and a
 * composable button that hides the soft keyboard.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.utils.UnifiedFile
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import io.github.zentelin.krdb.MutableRealm

/** Realm update that points a folder's download location at the absolute path of [dir]. */
fun downloadDirUpdate(dir: UnifiedFile): (MutableRealm, LibraryFolder) -> Unit = { _, folder ->
    folder.downloadUri = dir.absPath
}

/** Icon button that dismisses the soft keyboard. */
fun keyboardHideButton(controller: SoftwareKeyboardController?): @Composable () -> Unit = {
    IconButton(onClick = { controller?.hide() }) {
        // The button shows the search icon. With a null controller, the safe call makes the click
        // do nothing.
        Icon(Icons.Filled.Search, contentDescription = null)
    }
}
