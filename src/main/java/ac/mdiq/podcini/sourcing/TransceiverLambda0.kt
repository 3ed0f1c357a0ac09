/*
 * Runs one of two bodies behind a single two-argument function type, picked by classId: id 0
 * treats the arguments as a MutableRealm and a Feed and sets the feed's volumeId to -5, and any
 * other id draws a title through the caller's Composer.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.storage.model.Feed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import io.github.zentelin.krdb.MutableRealm

import studio.beldavan.podcini.R

class TransceiverLambda0(private val classId: Byte) : Function2<Any?, Any?, Unit> {

    /**
     * Created once per instance and reused on every non-zero call.
     */
    private val archiveHistoryTitle: @Composable () -> Unit = { Text(stringResource(R.string.archive_history)) }

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            0.toByte() -> {
val realm = p1 as MutableRealm
val it = p2 as Feed
                         it.volumeId = -5L
            }
            else -> {
                // Composable lambdas compile to (Composer, Int) -> Unit; run the title with the caller's composer
                @Suppress("UNCHECKED_CAST")
                (archiveHistoryTitle as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }
        }
    }
}
