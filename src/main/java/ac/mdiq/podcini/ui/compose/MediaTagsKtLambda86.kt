/*
 * A one-argument callback over a captured State, chosen by classId. Branch 0 writes the received
 * string into the state as a MutableState. The other branch passes the state's AppPrefs, plus an
 * update built from the received Boolean, to upsertBlk.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageKtLambda42

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class MediaTagsKtLambda86(private val captured: State<*>, private val classId: Byte) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val name = p1 as String
                (captured as MutableState<String>).value = name
                return Unit
            }
            else -> {
                val isDark = p1 as Boolean
                upsertBlk(captured.value as AppPrefs, NetworkStorageKtLambda42(isDark))
                return Unit
            }
        }
    }
}
