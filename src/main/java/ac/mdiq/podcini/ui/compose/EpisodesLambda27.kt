package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.storage.model.Todo
import ac.mdiq.podcini.ui.screens.Library
import ac.mdiq.podcini.ui.screens.selectPrimary

import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState

import kotlinx.coroutines.CompletableDeferred

/** Shared function object; [classId] selects which behaviour [invoke] runs on [captured]. */
class EpisodesLambda27(val captured: Any?, val classId: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                val todo = captured as Todo?
                // A due time that is not positive counts as unset.
                val time = todo?.dueTime?.takeIf { it > 0L } ?: nowInMillis()
                ParcelableSnapshotMutableLongState(time)
            }
            1 -> {
                (captured as CompletableDeferred<Unit>).complete(Unit)
                Unit
            }
            2 -> {
                (captured as MutableState<Boolean>).value = false
                selectPrimary(Library, true)
                Unit
            }
            else -> {
                (captured as CombinedClickableNode).onLongClick?.invoke()
                // Returns true even when no long-click handler is set.
                true
            }
        }
    }
}
