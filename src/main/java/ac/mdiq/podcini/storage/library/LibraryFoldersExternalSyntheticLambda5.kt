/*
 * Selects one of two bodies by classId. Case 0 accepts a realm and an episode and changes nothing.
 * Any other value is a composable body that shows the media URL label.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

class LibraryFoldersExternalSyntheticLambda5(@JvmField val classId: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? =
        when(classId.toInt()) {
            // Empty realm update
            0 -> {
                first as MutableRealm
                second as Episode
                Unit
            }

            else -> {
                val composer = first as Composer
                val changed = second as Int
                // Text is emitted only when shouldExecute agrees; otherwise the group is skipped
                // and the earlier output stays.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Text(stringResource(R.string.media_url))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
}
