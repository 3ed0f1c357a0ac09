/*
 * Callable with no captured state: case 0 saves an integer as the autoTime preference, case 1
 * returns a library folder's id, and any other case does nothing and returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.LibraryFolder

// 0 integer pref setter, 1 library folder id, 2 ignores errors
class PlaybackIntCallbacks(private val callbackType: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (callbackType.toInt()) {
        0 -> {
            val value = p1 as Int
            upsertBlk(appPrefsFlow.value) { it.autoTime = value }
            Unit
        }
        1 -> (p1 as LibraryFolder).id
        else -> {}
    }
}
