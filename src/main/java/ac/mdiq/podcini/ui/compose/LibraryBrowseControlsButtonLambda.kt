/*
 * Two-argument composable callback picked by classId: 0 draws a TextButton that calls target on
 * click, and any other value returns a RemoteAction's title.
 */
package ac.mdiq.podcini.ui.compose

import android.app.RemoteAction
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

class LibraryBrowseControlsButtonLambda(
    private val target: Any,
    private val classId: Byte
) : (Any?, Any?) -> Any?
{
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Draws the button unless the change bits say nothing changed and the composer
                // allows skipping.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    TextButton(target as () -> Unit, null, false, null, null, null, `ComposableSingletons$LibraryBrowseControlsKt`.`_lambda$_896148950`, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Label of a remote action in the text context menu
                val composer = p1 as Composer
                p2 as Int
                // The group wraps only the title lookup, and the CharSequence title is turned into
                // a String before it is returned.
                composer.startReplaceGroup(-1376593684)
                val title = (target as RemoteAction).title.toString()
                composer.endReplaceGroup()
                return title
            }
        }
    }
}
