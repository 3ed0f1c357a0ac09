/*
 * Runs one of several one-argument callbacks on the captured state, chosen by classId: it sets a
 * Boolean state from the argument, passes the integer argument with the current AppPrefs to
 * upsertBlk, or removes a key from a snapshot map. Every branch returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.ImportExportKtExternalSyntheticLambda67
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap

// Several one-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda135(
    val state: Any?,
    val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> (state as MutableState<Boolean>).value = p1 as Boolean
            // The AppPrefs value is read from the State only when the callback runs, so upsertBlk
            // receives the latest value. The Int argument goes to upsertBlk wrapped in
            // ImportExportKtExternalSyntheticLambda67.
            1.toByte() -> upsertBlk((state as State<*>).value as AppPrefs, ImportExportKtExternalSyntheticLambda67(p1 as Int))
            else -> (state as SnapshotStateMap<Any?, Any?>).remove(p1)
        }
        return Unit
    }
}
