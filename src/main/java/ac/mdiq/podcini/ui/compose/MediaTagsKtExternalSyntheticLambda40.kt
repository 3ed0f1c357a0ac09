/*
 * Acts as a save action: it reads the current list from state and passes it, with the list,
 * onDismiss and the two callbacks, to TagSettingDialog$save, with the final flag set to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class MediaTagsKtExternalSyntheticLambda40(
    val state: MutableState<*>,
    val list: List<*>,
    val onDismiss: () -> Unit,
    val onChange: (Any?) -> Unit,
    val onUpdate: (Any?) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val value = state.value as List<*>
        MediaTagsKt.`TagSettingDialog$save`(onChange, onUpdate, list, onDismiss, value, false)
    }
}
