/*
 * Case 0 reports whether the captured paging items have finished refreshing. Any other id starts
 * clearing history on the captured FacetsVM.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.FacetsVM
import ac.mdiq.podcini.ui.screens.`FacetsVM$clearHistory$2`
import ac.mdiq.podcini.ui.screens.TAG
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class EpisodesVMSyntheticLambda5(val captured: Any?, val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            // A refresh that is still loading or has failed gives false.
            0.toByte() -> (captured as LazyPagingItems<*>).loadState.refresh is LoadState.NotLoading
            else -> {
                val vm = captured as FacetsVM
                // The diagnostic entry is written only when debugging is enabled and does not
                // change the clearing.
                if (AppDiagnostics.debugEnabled) {
                    AppDiagnostics.record("Debug", TAG, "clearHistory called", null)
                }
                // The clearing work is handed to the IO scope, and invoke returns Unit without
                // waiting for it.
                runOnIOScope(`FacetsVM$clearHistory$2`(vm, null))
                Unit
            }
        }
    }
}
