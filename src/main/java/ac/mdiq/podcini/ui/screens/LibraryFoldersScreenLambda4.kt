/*
 * Stores three untyped slots plus a classId and casts them on invoke according to the case: a
 * coroutine scope and two states for the folder operation, an AppPrefs state, speed state and
 * dialog flag for saving a speed, or two LongRefs and a selection state for ending a handle drag.
 * The three-argument constructor always selects case 1, while the four-argument one takes the case
 * explicitly.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackLambda61
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Shared lambda body: [classId] 0 runs a folder operation, 1 saves the selected speed
 * and closes its dialog, any other value ends a selection handle drag.
 */
class LibraryFoldersScreenLambda4 : Function0<Any?> {
    val classId: Byte
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(appPrefsState: State<*>, selectedSpeedState: MutableIntState, showSpeedDialog: MutableState<*>) {
        // The speed state goes into third and the dialog flag into second, matching the casts in
        // case 1.
        classId = 1
        first = appPrefsState
        third = selectedSpeedState
        second = showSpeedDialog
    }

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                libraryFoldersScreenOperation(first as CoroutineScope, second as MutableState<*>,
                    third as MutableState<*>, LibraryFoldersScreenOperationBlock(1, null))
                return Unit
            }
            1 -> {
                val appPrefsState = first as State<*>
                val selectedSpeedState = third as MutableIntState
                @Suppress("UNCHECKED_CAST")
                val showSpeedDialog = second as MutableState<Boolean>
                // The preference update runs before the flag is cleared, so the dialog closes only
                // after upsertBlk returns.
                upsertBlk(appPrefsState.value as AppPrefs, PlaybackLambda61(selectedSpeedState))
                showSpeedDialog.value = false
                return Unit
            }
            else -> {
                val ref = first as Ref.LongRef
                TextFieldSelectionState.`detectSelectionHandleDragGestures$onDragStop`(second as TextFieldSelectionState,
                    ref, third as Ref.LongRef)
                return Unit
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, classId: Byte) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
    }
}
