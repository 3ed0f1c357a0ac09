/*
 * Dispatches on kind between two callbacks: kind 0 returns its String argument as is, and any
 * other kind treats the argument as a writable realm.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFileMove
import io.github.zentelin.krdb.MutableRealm

// kind picks which of the merged lambdas runs
class UnifiedLibraryScreenLambda174(private val kind: Byte) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (kind.toInt()) {
            // The string is its own key
            0 -> arg as String
            else -> {
                val realm = arg as MutableRealm
                // Every LibraryFileMove with paused set is resumed in this one transaction; if
                // none match, nothing changes.
                realm.query(LibraryFileMove::class, "paused == true").find().forEach {
                    it.paused = false
                }
                Unit
            }
        }
    }

}
