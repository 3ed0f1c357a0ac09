/*
 * Zero-argument function: kind 0 returns a new mutable state holding the captured LibraryFilter's
 * encode() result, and any other kind sets the captured Boolean state to true and returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class LibraryBrowseControlsLambda11 : Function0<Any?> {
    // 0: state holding the encoded filter, otherwise: set the flag state to true
    val kind: Byte
    /**
     * Holds a LibraryFilter for kind 0 and a MutableState of Boolean otherwise; a mismatch only
     * fails when invoke casts it.
     */
    val captured: Any?

    constructor(captured: Any?, kind: Byte) {
        this.kind = kind
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> mutableStateOf((captured as LibraryFilter).encode())
            else -> {
                (captured as MutableState<Boolean>).value = true
                Unit
            }
        }
    }
}
