/*
 * Acts as a one-argument callback whose action is chosen by classId, with target cast to the type
 * that action needs. Case 0 opens the library filtered by a tag, then runs a confirm callback.
 * Case 1 starts a coroutine on the IO scope with a Boolean and a Boolean state. Any other id
 * writes a Boolean into the app preferences.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.FeedSettingsContentCoroutine
import ac.mdiq.podcini.ui.screens.openLibrary
import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageLambda81
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
class MediaTagsLambda78(
    private val target: Any,
    private val classId:Byte
): Function1<Any?, Any?> {
    override fun invoke(tag: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val onConfirm = target as () -> Unit
                tag as String
                openLibrary(LibraryDestination("tag", tag))
                onConfirm()
            }
            1 -> {
                val exclude = target as MutableState<Boolean>
                runOnIOScope(FeedSettingsContentCoroutine(tag as Boolean, exclude, null))
            }
            else -> {
                val prefState = target as State<AppPrefs>
                upsertBlk(prefState.value, NetworkStorageLambda81(tag as Boolean))
            }
        }
        // Always returns Unit.
        return Unit
    }
}
