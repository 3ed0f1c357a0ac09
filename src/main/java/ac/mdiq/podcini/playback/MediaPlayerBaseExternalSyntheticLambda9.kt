/*
 * Acts as a two-argument function chosen by classId. With 0, it does nothing and returns Unit.
 * With any other value, it renders the password label as Text using the given Composer and Int.
 * Only the second branch reads its arguments.
 */
package ac.mdiq.podcini.playback

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class MediaPlayerBaseExternalSyntheticLambda9(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    private val passwordLabel: @Composable () -> Unit = { Text(stringResource(R.string.ui_password)) }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            // Neither argument is read or cast here, so nulls or wrong types cannot make this
            // branch fail.
            0 -> {
                // realm update that leaves the episode unchanged
                return Unit
            }

            else -> {
                // runs the composable through its compiled (Composer, Int) form
                @Suppress("UNCHECKED_CAST")
                val content = passwordLabel as (Composer, Int) -> Unit
                // A first argument that is not a Composer, or a second that is not an Int, throws
                // ClassCastException before anything is drawn.
                content(p1 as Composer, p2 as Int)
                return Unit
            }
        }
    }
}
