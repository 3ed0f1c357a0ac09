/*
 * Holds two no-argument callbacks over two captured values, selected by classId. Id 0 starts a
 * document-creation request and suggests a file name taken from a tag state's URI. Any other id
 * gives a toolbar the text context menu's content bounds in root coordinates.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class MediaTagsLambda105(private val first: Any, private val second: Any, private val classId: Byte): Function0<Any?> {
    override fun invoke():Any? {
        when (classId.toInt()) {
            0 -> {
                val createTextLauncher = first as ManagedActivityResultLauncher<String, Uri?>
                val file = second as MediaTagState
                // The last path segment is split again at '/', so only the text after the final
                // slash is kept; for example, an encoded segment dir%2Fsong.mp3 decodes to
                // dir/song.mp3 and yields song.mp3. A URI with no path segment falls back to
                // tagged-media.
                val fileName = Uri.parse(file.uri).lastPathSegment?.substringAfterLast('/') ?: "tagged-media"
                createTextLauncher.launch(fileName)
                return Unit
            }
            else -> {
                val toolbarProvider = first as AndroidTextContextMenuToolbarProvider
                val dataProvider = second as TextContextMenuDataProvider
                // Coordinates that are missing or no longer attached to the layout give Rect.Zero,
                // because they cannot be converted to root space.
                val textFieldCoordinates = toolbarProvider.coordinatesProvider.invoke()?.takeIf { it.isAttached }
                return if (textFieldCoordinates == null) Rect.Zero
                else {
                    val contentBounds = dataProvider.contentBounds(textFieldCoordinates)
                    val topLeft = textFieldCoordinates.localToRoot(Offset.Zero)
                    // contentBounds are relative to the text field, so shifting them by the
                    // field's root origin moves them into root space; for example, bounds at
                    // (10,5) in a field whose origin is at (100,200) become (110,205).
                    contentBounds.translate(topLeft)
                }
            }
        }
    }
}
