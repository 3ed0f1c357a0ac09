/*
 * Holds a Realm write callback that marks a library folder as scanning with an empty error, and a
 * composable label that shows the media title string resource.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.github.zentelin.krdb.MutableRealm

import studio.beldavan.podcini.R

internal class MarkFolderScanning : (MutableRealm, LibraryFolder) -> Unit {
    override fun invoke(mutate: MutableRealm, it: LibraryFolder) {
        it.status = "scanning"; it.error = ""
    }
}

internal val mediaTitleText: @Composable () -> Unit = { Text(stringResource(R.string.media_title)) }
