/*
 * Handles a String callback: kind 0 writes the text into the captured MutableState, and any other
 * kind upserts the AppAttribs held in that state with a ComposableSingletonsPrefsScreenLambda33
 * built from the text.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.ui.screens.prefscreens.ComposableSingletonsPrefsScreenLambda33

import androidx.compose.runtime.MutableState

class LibraryBrowseControlsLambda10 : Function1<Any?, Unit> {
    // 0: store the text in the state, otherwise: upsert the app attributes with it
    val kind: Byte
    val state: MutableState<*>

    constructor(state: MutableState<*>, kind: Byte) {
        this.kind = kind
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // A non-String argument fails this cast before either branch runs.
        val text = p1 as String
        when (kind.toInt()) {
            0 -> (state as MutableState<Any?>).value = text
            else -> upsertBlk(state.value as AppAttribs, ComposableSingletonsPrefsScreenLambda33(text))
        }
    }
}
