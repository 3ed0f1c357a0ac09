/*
 * Dispatches on classId. Id 0, run with a MutableRealm receiver, sets the given Episode's position
 * to zero. Any other id composes a Text showing the open_podcast string into the supplied
 * Composer. The function always returns Unit.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

class PlaybackStarterLambda1(private val classId: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0.toByte() -> (p1 as MutableRealm).run {
                (p2 as Episode).position = 0
            }
            else -> {
                // The second argument is forwarded as the changed flags, so the caller decides
                // whether this recomposes.
                val content: @Composable () -> Unit = { Text(stringResource(R.string.open_podcast)) }
                // Runs the composable through its compiled (Composer, changed) form
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }
        }
        return Unit
    }
}
