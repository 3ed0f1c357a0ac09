/*
 * A one-argument callback switched by classId. Id 0 writes the passed value, which must be a
 * RetroImportSession, into the import session state. Other ids start a text drag at the passed
 * Offset with no selection adjustment.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.tags.RetroImportSession
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

public class FileTagManagerLambda3(
    public val `$importSession$delegate`: Any,
    public val classId: Byte,
) : Function1<Any?, Unit> {
    public override operator fun invoke(value: Any?) {
        // The class id picks which of the shared lambda bodies runs
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (`$importSession$delegate` as MutableState<RetroImportSession>).value = value as RetroImportSession
            }
            else -> (`$importSession$delegate` as TextDragObserver).onStart(value as Offset, SelectionAdjustment.None)
        }
    }
}
