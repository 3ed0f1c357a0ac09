/*
 * A two-argument function chosen by classId. Id 0 takes a MutableRealm receiver and sets the
 * Episode's position back to zero. Any other id composes a Text with the queue string into the
 * given Composer. Either way, Unit is returned.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

class PlaybackStarterLambda0(private val classId: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0.toByte() -> (p1 as MutableRealm).run {
                (p2 as Episode).position = 0
            }
            else -> {
                // The caller's changed flags in p2 are passed through unchanged, so recomposition
                // is not forced.
                val content: @Composable () -> Unit = { Text(stringResource(R.string.queue)) }
                // Runs the composable through its compiled (Composer, changed) form
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }
        }
        return Unit
    }
}
