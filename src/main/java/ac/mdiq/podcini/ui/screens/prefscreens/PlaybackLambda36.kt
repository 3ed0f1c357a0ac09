/*
 * Offers three callbacks chosen by classId. Id 0 stores showPlayButtonOnEpisode. Id 1 applies a
 * three-way choice from a MutableIntState to every feed in feedsToSet inside a Realm write. Any
 * other id appends the text field's current layout result to a list.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.sourcing.clientByFeed
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.AutoDLEQ
import ac.mdiq.podcini.ui.screens.feedsToSet
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import io.github.zentelin.krdb.MutableRealm

class PlaybackLambda36(private val target: Any, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) : Any? = when(classId) {
        0.toByte() -> {
            val appPrefs = target as State<*>
            val booleanValue = it as Boolean
            upsertBlk(appPrefs.value as AppPrefs) {
                it.showPlayButtonOnEpisode = booleanValue
            }
            Unit
        }

        1.toByte() -> {
            val tFFut = target as MutableIntState
            val realm = it as MutableRealm
            for (f in feedsToSet) realm.findLatest(f)?.let {
                // The int selects the mode: 0 turns on auto-enqueue only, 2 allows auto-download,
                // and any other value, such as 1, leaves both off.
                it.autoEnqueue = tFFut.intValue == 0
                it.autoDownload = false
                if (tFFut.intValue == 2) {
                    val c = clientByFeed(it)
                    // download only where the source allows it; unknown sources are allowed
                    if (c == null || c.attributes?.supportDownload != false) it.autoDownload = true
                }
                // Slot 0 of autoDLEQs is always reset to a fresh default AutoDLEQ, and one is
                // added when the list is empty, so earlier settings there are lost.
                if (it.autoDLEQs.isEmpty()) it.autoDLEQs.add(AutoDLEQ())
                else it.autoDLEQs[0] = AutoDLEQ()
            }
            Unit
        }

        else -> {
            val node = target as TextFieldDecoratorModifierNode
            val layout = it as MutableList<Any?>
            node.textLayoutState.layoutResult.let {
                // The add result is returned when a layout exists, otherwise false.
                if (it != null) layout.add(it)
                else false
            }
        }

    }
}
