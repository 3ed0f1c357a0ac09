/*
 * Runs one of two bodies chosen by classId, and the state field must match the case: for 0 it
 * holds a MutableState of String and the call renders, inside a composition, an icon button shown
 * only while that text is non-empty, whose click clears the text through
 * LibraryFoldersScreenLambda38; for any other value it holds a State of AppPrefs, and the
 * VideoMode argument is turned into an update block passed to upsertBlk together with the current
 * preferences.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.VideoMode
import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackLambda56
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Shared lambda body: [classId] 0 draws the clear button of a text field,
 * any other value stores the chosen [VideoMode] in the app preferences.
 */
class LibraryFoldersScreenLambda12(val state: State<*>, val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val textState = state as MutableState<*>
                val composer = arg0 as Composer
                val changed = arg1 as Int
                // Compose decides from the changed flags whether this body must run; when it may
                // skip, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Text "a" draws the button, while "" draws nothing at all.
                    if ((textState.value as String).length > 0) {
                        composer.startReplaceGroup(2045904186)
                        val stateChanged = composer.changed(textState)
                        var onClick = composer.rememberedValue()
                        // The click handler is cached in the composition and rebuilt only on the
                        // first run or when the state object changes, so recompositions reuse the
                        // same handler.
                        if (stateChanged || onClick === Composer.Empty) {
                            onClick = LibraryFoldersScreenLambda38(textState, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        IconButtonKt.IconButton(onClick as Function0<*>, null, false, null, null,
                            ComposableSingletonsLibraryFoldersScreen.clearTextIcon, composer, 1572864, 62)
                        composer.endReplaceGroup()
                    } else {
                        // A separate empty group with its own key lets the runtime tell this
                        // branch from the button branch when the text flips between empty and
                        // non-empty.
                        composer.startReplaceGroup(-1001336483)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The second argument is not used in this case.
                val mode = arg0 as VideoMode
                upsertBlk(state.value as AppPrefs, PlaybackLambda56(mode))
                return Unit
            }
        }
    }
}
