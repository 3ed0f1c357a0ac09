/*
 * Runs one of three state updates when invoked, chosen by classId, with the captured target cast
 * to the type that branch expects.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.ui.screens.FacetsVM
import ac.mdiq.podcini.ui.screens.FacetsVMLambda4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl

class AddToQueueLambda(private val target: Any, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        // Each branch casts target to its own type, so a classId paired with the wrong target
        // throws ClassCastException only when invoked.
        when (classId) {
            0.toByte() -> {
                val action = target as AddToQueue;
                action.showPutToQueueDialogDelegate.value = false
            }
            1.toByte() -> {
                val vm = target as FacetsVM;
                // Stores back whatever upsertBlk returns for the current prefs and a
                // FacetsVMLambda4.
                vm.facetsPrefs = upsertBlk(vm.facetsPrefs, FacetsVMLambda4(EpisodeFilter("AND", arrayOf("")), 0.toByte()));
                val impl: SnapshotMutableIntStateImpl = vm.filterChangedDelegate;
                // Incrementing the snapshot int, e.g. 3 to 4, gives Compose readers of
                // filterChangedDelegate a changed value to react to.
                impl.intValue = impl.intValue + 1
            }
            else -> {
                (target as MutableState<Boolean>).value = false
            }
        }
    }
}
