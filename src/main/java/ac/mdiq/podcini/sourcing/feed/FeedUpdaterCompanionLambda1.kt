/*
 * With selector zero, the callback only casts its arguments to a MutableRealm and a Feed and
 * changes nothing in either. Any other selector draws the archive settings title through the
 * composer, casting the shared lambda to take a composer and flags, or skips to the group end.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

/**
 * Created once at file load; each render of the title calls this same lambda instance.
 */
private val archiveSettingsTitle: @Composable () -> Unit = { Text(stringResource(R.string.archive_settings)) }

class FeedUpdaterCompanionLambda1(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                val realm = p1 as MutableRealm
                val oldFailed = p2 as Feed
                // Returns without writing to the feed; the casts still throw if the argument types
                // are wrong.
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Shows the title unless the group can be skipped
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) (archiveSettingsTitle as (Composer, Int) -> Unit)(composer, 0)
                else composer.skipToGroupEnd()
                return Unit
            }
        }
    }
}
