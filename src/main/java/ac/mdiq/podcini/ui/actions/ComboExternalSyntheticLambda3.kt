/*
 * Provides a no-argument function whose behaviour is chosen by classId. Case 0 records an
 * EpisodeAction as the Combo's chosen action, runs it on the shared EpisodeAction.onEpisode, then
 * closes the dialog. Any other id builds TextContextMenuData from a provider while the toolbar
 * provider's snapshot observer tracks the state reads made during the build.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenKtExternalSyntheticLambda11
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.`AndroidTextContextMenuToolbarProvider$$ExternalSyntheticLambda1`
import androidx.compose.foundation.text.contextmenu.internal.`AndroidTextContextMenuToolbarProvider$$ExternalSyntheticLambda8`
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import kotlin.jvm.internal.Ref

class ComboExternalSyntheticLambda3(private val first: Any?, private val second: Any?, private val classId: Byte) : (() -> Any?) {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                first as Combo
                second as EpisodeAction

                first.useAction = second
                // onEpisode is asserted non-null, so with no episode set this throws after
                // useAction is stored, and showDialog stays true.
                second.performAction(EpisodeAction.onEpisode!!)
                first.showDialog = false
                return Unit
            }
            else -> {
                first as AndroidTextContextMenuToolbarProvider
                second as TextContextMenuDataProvider

                val localDataProvider1: `AndroidTextContextMenuToolbarProvider$$ExternalSyntheticLambda1` = first.onDataChange
                val localParameters = FeedsSettingsScreenKtExternalSyntheticLambda11(second, 2)
                val localResult = Ref.ObjectRef<Any?>()
                // Reads made under the "dataBuilder" scope are recorded with onDataChange as the
                // change callback, and the block lambda is handed localResult to fill.
                first.snapshotStateObserver.observeReads("dataBuilder", localDataProvider1, `AndroidTextContextMenuToolbarProvider$$ExternalSyntheticLambda8`(localParameters, localResult))
                // If the block never set a result, this fails the same way an unset lateinit
                // property would.
                val element = localResult.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return element as TextContextMenuData
            }
        }
    }
}
