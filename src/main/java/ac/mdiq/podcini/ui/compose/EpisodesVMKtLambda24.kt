/*
 * A one-argument callback chosen by classId: 0 writes the incoming TextFieldValue into the
 * captured state, and any other value receives a MutableRealm and uses the captured string as the
 * new clip storage location.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import io.github.zentelin.krdb.MutableRealm

class EpisodesVMKtLambda24(private val captured: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<TextFieldValue>).value = arg as TextFieldValue
                return Unit
            }
            else -> {
                val storageUri = captured as String
                val realm = arg as MutableRealm
                // Give episodes that have clips but no clip storage the new location
                val episodes = realm.query(Episode::class, "clipStorageUri == ''").find()
                // Episodes the query matches but which have no clips are left unchanged.
                episodes.filter { it.clips.isNotEmpty() }.forEach {
                    it.clipStorageUri = storageUri
                }
                return Unit
            }
        }
    }
}
