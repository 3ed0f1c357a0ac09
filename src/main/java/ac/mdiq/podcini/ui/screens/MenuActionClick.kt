/*
 * A callable that serves as a menu click or produces grid content, returning Any so one type
 * covers both outcomes. The file-level suppressions allow the reference to the library-internal
 * LazyGridIntervalContent and the unchecked casts of the untyped state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

// Kind 0 sets the flag to true; any other kind wraps the stored grid content.
class MenuActionClick(
    private val state: MutableState<*>,
    private val kind: Byte
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0.toByte() -> {
            (state as MutableState<Boolean>).value = true
            Unit
        }
        else -> LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
    }
}
