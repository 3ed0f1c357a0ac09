/*
 * Acts as a two-argument function picked by classId. With 0, it sets position to 0 on the Episode
 * passed second. With any other value, it draws the filled Add icon, described by the add-term
 * string, using the given Composer and Int. Each branch returns Unit.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class PlaybackStarterExternalSyntheticLambda0(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    private val addTermIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, stringResource(R.string.ui_add_term)) }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            // The first argument is ignored. A second argument that is not an Episode throws
            // ClassCastException before position is touched.
            0 -> {
                (p2 as Episode).position = 0
                return Unit
            }

            else -> {
                // runs the composable through its compiled (Composer, Int) form
                @Suppress("UNCHECKED_CAST")
                val content = addTermIcon as (Composer, Int) -> Unit
                // p1 must be the active Composer, so this branch only works during composition.
                content(p1 as Composer, p2 as Int)
                return Unit
            }
        }
    }
}
