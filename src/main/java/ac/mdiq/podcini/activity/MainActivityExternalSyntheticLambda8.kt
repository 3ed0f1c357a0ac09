/*
 * Packs two captured objects and a selector into one no-argument function returning Any. Each
 * branch casts both objects to the types it expects, so a mismatched pair throws
 * ClassCastException. Branch 0 returns a Boolean, and the others run a side effect and return
 * Unit.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class MainActivityExternalSyntheticLambda8(private val first: Any, private val second: Any, private val classId: Byte) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any{
        when (classId.toInt()) {
            0 -> {
                val activity = first as MainActivity
                val state = second as State<*>
                // True only when the state holds true and the activity's intentState is non-null;
                // a non-Boolean state value throws.
                return (state.value as Boolean) && activity.intentState != null
            }
            1 -> {
                val function = first as () -> Unit
                val state = second as MutableState<Boolean>
                if (!state.value) function()
                return Unit
            }
            2 -> {
                val function = first as (LibraryDestination) -> Unit
                val folder = second as LibraryFolder
                function(LibraryDestination(section = "folders", title = folder.name, folderId = folder.id))
                return Unit
            }
            else -> {
                val scope = first as CoroutineScope
                val function = second as suspend () -> Unit
                // UNDISPATCHED runs the suspend function on the calling thread up to its first
                // suspension instead of queueing it first.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { function() }
                return Unit
            }
        }
    }
}
