/*
 * Packs one of two two-argument actions, chosen by constructor. One is a composable body that
 * shows a tag path as a label and skips when nothing changed. The other stores a folder URI as
 * autoBackupFolder in the AppPrefs passed as the second argument and ignores the first.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class MediaTagsLabel private constructor(private val classId: Int, private val fn: Any) : (Any?, Any?) -> Unit {
    constructor(path: String) : this(0, path)
    constructor(folderUri: Uri) : this(1, folderUri)
    override operator fun invoke(first: Any?, second: Any?) {
        when (classId) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) Text(text = (fn as String).tagLabel())
                else composer.skipToGroupEnd()
            }
            else -> (second as AppPrefs).autoBackupFolder = (fn as Uri).toString()
        }
    }
}
