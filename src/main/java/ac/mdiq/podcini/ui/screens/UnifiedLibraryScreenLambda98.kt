/*
 * Dismisses the create-list dialog by setting its state to false, then hands preferencesEdit a new
 * SurfaceSurface1ExternalSyntheticLambda0(1) through UnifiedLibraryScreen_preferencesEdit, in that
 * order, each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.SurfaceSurface1ExternalSyntheticLambda0
import androidx.compose.runtime.MutableState

internal class UnifiedLibraryScreenLambda98 internal constructor(private val showCreateListDialog: MutableState<Boolean?>, private val preferencesEdit: MutableState<Any?>) : Function0<Unit> {
    override fun invoke(): Unit {
        UnifiedLibraryScreen_lambda29(showCreateListDialog, false)
        UnifiedLibraryScreen_preferencesEdit(preferencesEdit, SurfaceSurface1ExternalSyntheticLambda0(1))
    }
}
