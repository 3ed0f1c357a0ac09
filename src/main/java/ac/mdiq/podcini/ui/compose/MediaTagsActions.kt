/*
 * Two constructors fill the same untyped fields with different objects, and invoke casts them back
 * according to id, so what each field holds depends on which constructor ran. Both branches read
 * the states only when invoked, so they use the values current at click time.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.RealmDBKt
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.ui.screens.AppPrefsUpdate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlin.jvm.internal.Ref

/**
 * Shared click action. With id 0 it passes the tag paths built from the two toggle states to the
 * result callback; with id 1 it stores the chosen number in the preferences and closes the dialog.
 */
class MediaTagsActions : Function0<Unit> {
    /**
     * Set to 0 or 1 by the constructors and tested in invoke to pick the branch.
     */
    private val id: Byte
    /**
     * Holds onResult for id 0 and the prefs State for id 1.
     */
    private val action: Any
    /**
     * Holds the FileTagValues for id 0 and the dialog visibility flag for id 1.
     */
    private val target: Any
    /**
     * Holds the split toggle for id 0 and the primary string input for id 1.
     */
    private val firstState: MutableState<*>
    /**
     * Holds the nested toggle for id 0 and the fallback string input for id 1.
     */
    private val secondState: MutableState<*>

    constructor(values: FileTagValues, splitLegacy: MutableState<Boolean>, nestedLegacy: MutableState<Boolean>, onResult: Function1<List<String>, Unit>) {
        this.id = 0
        this.action = onResult
        this.target = values
        this.firstState = splitLegacy
        this.secondState = nestedLegacy
    }

    constructor(pendingIncompoundparts: MutableState<String>, splitIncompoundparts: MutableState<String>, showSplitIncompoundImageDialog: MutableState<Boolean>, prefs: State<AppPrefs>) {
        this.id = 1
        this.firstState = pendingIncompoundparts
        this.secondState = splitIncompoundparts
        this.action = prefs
        this.target = showSplitIncompoundImageDialog
    }

    override fun invoke() {
        when (id.toInt()) {
            0 -> {
                val pathsToWrite = (target as FileTagValues).paths(firstState.value as Boolean, secondState.value as Boolean)
                (action as Function1<List<String>, Unit>).invoke(pathsToWrite)
            }
            else -> {
                val prefs = action as State<AppPrefs>
                val showSplitIncompoundImageDialog = target as MutableState<Boolean>
                val numStr = Ref.ObjectRef<String>()
                // A first value of "0" falls back to the second value
                val num = if (firstState.value as String == 0.toString()) {
                    secondState.value as String
                } else {
                    firstState.value as String
                }
                // Example: first "0" and second "12" store "12", first "7" stores "7", and first
                // "x" stores "-2".
                numStr.element = num
                // Non-numeric input is stored as -2
                if (num.toIntOrNull() == null) {
                    numStr.element = (-2).toString()
                }
                // The holder is filled before the update is built, so the preference receives the
                // final string; the dialog is hidden only after upsertBlk returns.
                RealmDBKt.upsertBlk(prefs.value, AppPrefsUpdate(numStr, 1))
                showSplitIncompoundImageDialog.value = false
            }
        }
    }
}
