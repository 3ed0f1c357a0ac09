/*
 * Saves a MutableState for rememberSaveable. The inner value is saved with the wrapped saver, and
 * the saved form goes into a fresh state that keeps the original snapshot policy, so the same
 * equality rules apply after restore.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState

import kotlin.Function2

@Suppress("UNCHECKED_CAST")
internal class RememberSaveableStateLambda(private val saver: Saver<Any?, Any>) : Function2<SaverScope, MutableState<Any?>?, MutableState<Any?>?> {
    override fun invoke(
        scope: SaverScope,
        value: MutableState<Any?>?
    ): MutableState<Any?>? {
        var state: MutableState<Any?>? = null
        // Only snapshot states carry a policy, so any other MutableState implementation is
        // rejected.
        if (value is SnapshotMutableState<*>) {
            val saved = with(saver) { scope.save(value.value) }
            // A null from the inner saver is wrapped too, so the state restores as null rather
            // than as its initial value.
            state =
                mutableStateOf(
                    saved,
                    (value as SnapshotMutableState<Any?>).policy
                )
        } else throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
        return state
    }
}
