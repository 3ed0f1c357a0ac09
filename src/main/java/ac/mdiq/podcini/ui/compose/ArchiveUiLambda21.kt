/*
 * Behaviour depends on classId. A value of 0 runs the captured no-argument function, and any other
 * value writes the captured audio type's code to every feed in feedsToSet.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.feedsToSet
import io.github.zentelin.krdb.MutableRealm

internal class ArchiveUiLambda21(
    private val captured: Any,
    private val classId: Byte,
) : Function1<Any?, Any> {

    override fun invoke(arg: Any?): Any {
        when (classId) {
            0.toByte() -> {
                (captured as () -> Unit).invoke()
                return Unit
            }
            else -> {
                val selectedType = captured as Feed.AudioType
                val realm = arg as MutableRealm
                // arg must be a MutableRealm. Feeds for which findLatest returns null are skipped.
                for (feed in feedsToSet) {
                    val latest = realm.findLatest(feed)
                    if (latest != null) latest.audioType = selectedType.code
                }
                return Unit
            }
        }
    }
}
