/*
 * Runs one of two actions picked by classId. With 0, target is a callback that is called with true
 * after the boolean state is cleared. With any other value, target is a snackbar and state is its
 * fade animation state, whose entries for that snackbar are pruned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.FadeInFadeOutState
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda102(val target: Any?, val state: Any?, val classId: Byte) : Function0<Unit> {
    override operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val callback = target as (Boolean) -> Unit
                // Close the FAB menu before running the callback
                (state as MutableState<Boolean>).value = false
                // The flag is cleared before the call, so the callback already sees the menu
                // closed.
                callback.invoke(true)
            }
            else -> {
                val data = target as SnackbarData
                val fadeState = state as FadeInFadeOutState<SnackbarData?>
                // Drop the items of a snackbar that is no longer the current one
                if (data != fadeState.current) {
                    // Removing by key drops every entry tied to this snackbar. Invalidating the
                    // scope, when one is set, makes its owner recompose without them.
                    fadeState.items.removeAll { it.key == data }
                    fadeState.scope?.invalidate()
                }
            }
        }
    }
}
