/*
 * Three one-argument callbacks are chosen by classId. Id 0 stores a Boolean into a captured
 * MutableState. Id 1 builds the playlist items flow for an id using a captured Realm. Any other id
 * marks a semantics node as having an error, with the captured string as its message. Only id 1
 * returns a value.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.playlistItemsFlow
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.github.zentelin.krdb.Realm

class EpisodesStateOrPlaylistOrError(val captured: Any?, val classId: Byte) : Function1<Any?, Any?> {

    fun invoke1(it: Any?) {
        (captured as MutableState<Boolean>).value = it as Boolean
    }

    fun invoke2(id: Any?): Any? {
        // The id is passed through as nullable.
        return playlistItemsFlow(id as Long?, captured as Realm)
    }

    fun invoke3(receiver: Any?) {
        receiver as SemanticsPropertyReceiver
        // Setting Error lets accessibility services report this node as invalid with the given
        // text.
        receiver[SemanticsProperties.Error] = captured as String
    }

    override fun invoke(param1: Any?): Any? {
        when(classId) {
            0.toByte() -> {
                invoke1(param1)
                return Unit
            }
            1.toByte() -> {
                return invoke2(param1)
            }
            else -> {
                invoke3(param1)
                return Unit
            }
        }
    }
}
