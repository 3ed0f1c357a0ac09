/*
 * Picks one of three callbacks by classId. Id 0 stores a Boolean as enableAutoSkipOnOutro, id 1
 * assigns the target Volume's id to every feed in feedsToSet within the supplied MutableRealm, and
 * any other id emits a drag-exit event on a text field decorator node. Every branch returns Unit.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Volume
import ac.mdiq.podcini.ui.screens.feedsToSet
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.State
import io.github.zentelin.krdb.MutableRealm

class PlaybackLambda32(private val target: Any, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) : Any? = when(classId) {
        0.toByte() -> {
            val appPrefs = target as State<*>
            val booleanValue = it as Boolean
            upsertBlk(appPrefs.value as AppPrefs) {
                it.enableAutoSkipOnOutro = booleanValue
            }
            Unit
        }

        1.toByte() -> {
            val volume = target as Volume
            val realm = it as MutableRealm
            // Feeds that findLatest cannot resolve in this realm are skipped by the safe call.
            for (f in feedsToSet) realm.findLatest(f)?.volumeId = volume.id
            Unit
        }

        else -> {
            (target as TextFieldDecoratorModifierNode).emitDragExitEvent()
            Unit
        }

    }
}
