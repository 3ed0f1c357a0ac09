/*
 * Routes one invoke call by classId: 0 removes a queued Runnable from a HandlerContext's handler,
 * any other value handles an activity result by selecting all backup categories and storing the
 * chosen folder.
 */
package kotlinx.coroutines.android

import ac.mdiq.podcini.storage.utils.tempRoottree
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

class HandlerContextExternalSyntheticLambda1(val receiver: Any, val argument: Any?, val classId: Byte) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (classId.toInt()) {
            0 -> { // HandlerContext
                val context = receiver as HandlerContext
                val token = argument as Runnable
                context.handler.removeCallbacks(token)
                return Unit
            }
            else -> {
                val permMap = receiver as SnapshotStateMap<String, Boolean>
                val backupFolder = argument as MutableState<Boolean>
                val result = obj as ActivityResult
                // Only an OK result carrying a non-null data URI changes any state; otherwise
                // nothing is touched.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let { backupUri ->
                        permMap.clear()
                        permMap["Database"] = true
                        permMap["Clips"] = true
                        permMap["MeidaFiles"] = true
                        // The URI is stored before backupFolder turns true, which signals the
                        // selection.
                        tempRoottree = backupUri
                        backupFolder.value = true
                    }
                }
                return Unit
            }
        }
    }
}
