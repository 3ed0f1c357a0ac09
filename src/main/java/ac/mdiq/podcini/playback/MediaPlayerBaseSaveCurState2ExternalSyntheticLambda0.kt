/*
 * Acts as a two-argument function picked by classId. With 0, it resets curMediaId to 0L on the
 * CurrentState passed second and ignores the first argument. With any other value, it draws the
 * filled Edit icon, described by the edit-URL string, using the given Composer and Int.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.CurrentState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class MediaPlayerBaseSaveCurState2ExternalSyntheticLambda0(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    private val editUrlIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, stringResource(R.string.ui_edit_url)) }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            // Only curMediaId is written, and every other CurrentState field keeps its value. A
            // second argument that is not a CurrentState throws ClassCastException.
            0 -> {
                (p2 as CurrentState).curMediaId = 0L
                return Unit
            }

            else -> {
                // runs the composable through its compiled (Composer, Int) form
                @Suppress("UNCHECKED_CAST")
                val content = editUrlIcon as (Composer, Int) -> Unit
                // p1 must be the active Composer, so this branch only works during composition.
                content(p1 as Composer, p2 as Int)
                return Unit
            }
        }
    }
}
