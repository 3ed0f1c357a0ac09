/*
 * Returns a fresh state holding an empty list, the result of opening the library screen, null, or
 * a new path measurer, depending on kind.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.PathMeasure

/** Shared body of several capture-free lambdas, chosen by [kind]. */
class MediaTagsKtExternalSyntheticLambda55(val kind: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> mutableStateOf(emptyList<Any?>())
            // Kind 1 runs for its navigation side effect and returns Unit.
            1 -> {
                openLibrary(LibraryDestination("folderManage"))
                Unit
            }
            2 -> null
            else -> PathMeasure()
        }
    }
}
