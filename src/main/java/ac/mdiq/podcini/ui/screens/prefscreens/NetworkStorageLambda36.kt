/*
 * Draws a TextButton as composable content whose click action is built from a permission launcher
 * and a boolean state, then cached in the composition.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.`EnumSerializer$$ExternalSyntheticLambda0`

class NetworkStorageLambda36 : Function2<Composer?, Int, Unit> {
    @JvmField
    val autoDownloadSettingsPermissionLauncher: ManagedActivityResultLauncher<String?, Boolean?>

    @JvmField
    val isEnabled: MutableState<Boolean>

    constructor(autoDownloadSettingsPermissionLauncher: ManagedActivityResultLauncher<String?, Boolean?>, isEnabled: MutableState<Boolean>) : super() {
        this.autoDownloadSettingsPermissionLauncher = autoDownloadSettingsPermissionLauncher
        this.isEnabled = isEnabled
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(it: Composer?, i: Int) {
        // When this test says no run is needed, skipToGroupEnd keeps the output from the last
        // composition.
        if (it!!.shouldExecute((i and 3) != 2, i and 1)) {
            val launcher = autoDownloadSettingsPermissionLauncher
            val changedInstance = it.changedInstance(launcher)
            var onClick = it.rememberedValue()
            // The action is rebuilt when the composer reports a different launcher instance or
            // when nothing is cached yet. A changed isEnabled alone does not rebuild it, so the
            // first state stays captured until the launcher changes.
            if (changedInstance || onClick === Composer.Empty) {
                onClick = `EnumSerializer$$ExternalSyntheticLambda0`(launcher, isEnabled, 1.toByte())
                it.updateRememberedValue(onClick)
            }
            TextButton(
                onClick as Function0<Unit>, null, false, null, null, null, `ComposableSingletons$NetworkStorageKt`.`_lambda$_383937196`, it, 805306368, 510)
        } else it.skipToGroupEnd()
    }
}
