/*
 * This dismiss callback hides the export view by setting showExport to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class HideExportAction(private val showExport: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showExport.value = false
    }
}
