/*
 * Maps event store cursor rows to TransportContext objects, reading each row's backend name,
 * priority number and Base64 extras. A separate companion helper applies a node setter on one
 * composer and then reconciles on another.
 */
package ac.mdiq.podcini.lyrics

import android.database.Cursor
import android.util.Base64

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.`ComposeUiNode$Companion$$ExternalSyntheticLambda4`
import androidx.compose.ui.node.`ComposeUiNode$Companion$$ExternalSyntheticLambda5`
import androidx.work.`Data$$ExternalSyntheticBUOutline0`

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.AutoValue_TransportContext
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.util.PriorityMapping

internal class TransportContextMapper : SQLiteEventStore.Function<Cursor, List<TransportContext>?> {
    companion object {
        @JvmStatic
        fun setAndReconcile(i: Int, composer: GapComposer?, setter: `ComposeUiNode$Companion$$ExternalSyntheticLambda4`, composer1: GapComposer?, reconciler: `ComposeUiNode$Companion$$ExternalSyntheticLambda5`) {
            // Set runs before reconcile, and the two composer arguments may differ.
            Updater.set_impl(composer, i, setter)
            Updater.reconcile_impl(composer1, reconciler)
        }
    }

    override fun apply(input: Cursor): List<TransportContext>? {
        val result: MutableList<TransportContext> = ArrayList<TransportContext>()
        // Each row reads columns 1 to 3; column 0 is skipped.
        while (input.moveToNext()) {
            val backendName: String? = input.getString(1)
            if (backendName == null) {
                // A missing backend name makes the whole result null, discarding contexts already
                // built.
                `Data$$ExternalSyntheticBUOutline0`.m("Null backendName")
                return null
            }
            // The stored integer is mapped back to a Priority.
            val priority: Priority? = PriorityMapping.valueOf(input.getInt(2))
            val extras: String? = input.getString(3)
            // Extras are optional; when present they are decoded with Base64 default flags.
            val transportContext: TransportContext = AutoValue_TransportContext(
                backendName,
                if (extras == null) null else Base64.decode(extras, 0),
                priority,
            )
            result.add(transportContext)
        }
        return result
    }
}
