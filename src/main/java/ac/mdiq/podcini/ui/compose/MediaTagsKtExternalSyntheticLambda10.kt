/*
 * Stores the arguments for one of two composable calls and replays that call when invoked with a
 * Composer and an Int. The constructor that runs sets classId, and classId decides how first,
 * second and function are read back. A classId of 0 calls TagConflictDialog with a MediaTagState.
 * A classId of 1 calls OpenContextMenu with a context-menu session and its data provider.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.OpenContextMenu
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class MediaTagsKtExternalSyntheticLambda10 : Function2<Any?, Any?, Any?> {
    // Selects which of the shared bodies invoke() runs
    val classId: Byte
    val first: Any?
    val function: Function0<*>
    val second: Any?
    val changed: Int

    constructor(state: MediaTagState, function: Function0<*>, function1: Function2<*, *, *>, i: Int) {
        classId = 0
        first = state
        this.function = function
        second = function1
        changed = i
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = first as MediaTagState
                val function1 = second as Function2<*, *, *>
                val composer = o as Composer
                o1 as Int
                // The Int argument is only type-checked. The call uses the stored changed flags
                // with their lowest bit set, so 4 becomes 5 and 5 stays 5, before
                // updateChangedFlags adjusts them.
                TagConflictDialog(state, function, function1, composer, updateChangedFlags(changed or 1))
                return Unit
            }
            else -> {
                val session = first as TextContextMenuSession
                val provider = second as TextContextMenuDataProvider
                val composer = o as Composer
                o1 as Int
                OpenContextMenu(session, provider, function, composer, updateChangedFlags(changed or 1))
                return Unit
            }
        }
    }

    constructor(session: TextContextMenuSession, provider: TextContextMenuDataProvider, function: Function0<*>, i: Int) {
        classId = 1
        first = session
        second = provider
        this.function = function
        changed = i
    }
}
