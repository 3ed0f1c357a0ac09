/*
 * Kind 0 makes an empty string-list state, kind 1 returns openLibrary's result for the
 * folderManage destination, and other kinds return null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary
import androidx.compose.runtime.mutableStateOf

class MediaTagsLambda55(
    private val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> mutableStateOf(emptyList<String>())
        1 -> openLibrary(LibraryDestination("folderManage"))
        else -> null
    }
}
