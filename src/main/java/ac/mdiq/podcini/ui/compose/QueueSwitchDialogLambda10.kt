/*
 * A single function object whose kind picks its action: 0 stores a String argument into a
 * MutableState, 1 persists a Boolean through upsertBlk on the current AppPrefs, and any other
 * value calls target and returns the result as an Offset.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda29

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/** One callback shared by several call sites; [kind] selects which one runs. */
class QueueSwitchDialogLambda10(
    val target: Any?,
    val kind: Byte
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // Text edit: store the new text.
            (target as MutableState<String>).value = arg as String
            Unit
        }
        1 -> {
            // Preference toggle: persist the new flag.
            upsertBlk((target as State<AppPrefs>).value, UserInterfaceLambda29(arg as Boolean))
            Unit
        }
        else -> (target as () -> Any?).invoke() as Offset
    }
}
