/*
 * Handles the storage picker result by marking all three restore parts, storing the folder URI in
 * tempRoottree and setting the flag.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.utils.tempRoottree

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class StorageImportResultHandler(private val map: SnapshotStateMap<String, Boolean>, private val state: MutableState<Boolean>) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // A cancelled picker or a result without a URI changes nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                // Clearing first keeps keys from an earlier pick out of the map.
                map.clear()
                map["Database"] = true
                map["Clips"] = true
                map["MeidaFiles"] = true
                tempRoottree = uri
                state.value = true
            }
        }
    }
}
