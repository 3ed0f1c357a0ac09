/*
 * Chooses between two callbacks by classId. Case 0 marks a library folder as disconnected inside a
 * realm write, setting connected to false and its status text. Any other value is a composable
 * body that draws a back-arrow icon, with the archive_back string as its content description.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

class LibraryFoldersExternalSyntheticLambda7(@JvmField val classId: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? =
        when(classId.toInt()) {
            0 -> {
                first as MutableRealm
                val folder = second as LibraryFolder
                folder.connected = false
                folder.status = "disconnected"
                Unit
            }

            else -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.archive_back))
                } else {
                    // When shouldExecute declines, skipping to the group end keeps the icon that
                    // was already emitted.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
}
