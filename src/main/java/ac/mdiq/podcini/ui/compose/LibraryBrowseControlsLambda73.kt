/*
 * Zero-argument action whose behaviour depends on classId. With kind 0 it calls first as a
 * TagCommand callback, passing second. With any other kind it runs the onClick of first, taken as
 * a text context menu item, with second as its session.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

internal class LibraryBrowseControlsLambda73(
    private val first: Any?,
    private val second: Any?,
    private val classId: Byte,
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                (first as Function1<TagCommand, Unit>).invoke(second as TagCommand)
            }
            else -> {
                (first as TextContextMenuItem).onClick.invoke(second as TextContextMenuSession)
            }
        }
    }
}
