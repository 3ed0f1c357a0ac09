/*
 * Two handlers. A keyboard action hides the soft keyboard, and a Realm write step finds the stored
 * folder with the same id and marks it as scanning.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import io.github.zentelin.krdb.MutableRealm

internal class UnifiedLibraryScreenLambda136(private val controller: SoftwareKeyboardController?) :
    (KeyboardActionScope) -> Unit {
     override operator fun invoke(value: KeyboardActionScope) {
        // With a null controller the action does nothing.
        controller?.hide()
    }
}

// Marks the stored copy of the folder as scanning and clears its error; null when it is not stored
internal class UnifiedLibraryScreenLambda136MarkScanning(private val folder: LibraryFolder) : (MutableRealm) -> Unit? {
     override operator fun invoke(value: MutableRealm): Unit? {
        val managed = value.query(LibraryFolder::class, "id == $0", folder.id).first().find() ?: return null
        managed.status = "scanning"
        managed.error = ""
        // Returning Unit rather than null tells the caller that the folder was found and updated.
        return Unit
    }
}
