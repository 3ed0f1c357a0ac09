/*
 * Selector zero casts its arguments to a MutableRealm and a Feed and changes nothing. Any other
 * selector emits no UI. Its only effect is to skip to the group end when the skip check says the
 * group need not run.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.runtime.Composer
import io.github.zentelin.krdb.MutableRealm

class FeedUpdaterCompanionLambda5(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                val realm = p1 as MutableRealm
                val oldFailed = p2 as Feed
                return Unit
            }
            else -> {
                // As in the other content callbacks, only the low two bits of changed feed the
                // skip check.
                val composer = p1 as Composer
                val changed = p2 as Int
                // Empty content: only skips the group when nothing changed
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.skipToGroupEnd()
                return Unit
            }
        }
    }
}
