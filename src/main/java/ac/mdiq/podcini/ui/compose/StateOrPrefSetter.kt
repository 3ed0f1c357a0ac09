/*
 * Mode 0 writes the argument into a string state; any other mode reads AppPrefs from the state and
 * stores the Boolean argument as isLeftHandMode through upsertBlk.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class StateOrPrefSetter(private val showMenu: State<*>, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (classId.toInt()) {
        0 -> { (showMenu as MutableState<String>).value = p as String }
        else -> {
            val value = p as Boolean
            upsertBlk(showMenu.value as AppPrefs) { it.isLeftHandMode = value }
            Unit
        }
    }
}
