/*
 * Draws a TextButton as composable content and caches its click action across recompositions.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.sqlite.db.framework.`FrameworkSQLiteOpenHelper$$ExternalSyntheticLambda0`

class NetworkStorageLambda34 : Function2<Composer?, Int, Unit> {
    @JvmField
    val isEnabled: MutableState<Boolean>

    constructor(isEnabled: MutableState<Boolean>) : super() {
        this.isEnabled = isEnabled
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(it: Composer?, i: Int) {
        // Bit 0 of i, and whether its low two bits equal 2, decide whether this group must run;
        // otherwise the composer skips to the group end and keeps the previous output.
        if (it!!.shouldExecute((i and 3) != 2, i and 1)) {
            var onClick = it.rememberedValue()
            // Only Composer.Empty triggers creation, so the action built with the first isEnabled
            // is reused even if a later instance passes another state.
            if (onClick === Composer.Empty) {
                onClick = `FrameworkSQLiteOpenHelper$$ExternalSyntheticLambda0`(isEnabled, 1.toByte())
                it.updateRememberedValue(onClick)
            }
            TextButton(
                onClick as Function0<Unit>, null, false, null, null, null, `ComposableSingletons$NetworkStorageKt`.`_lambda$_1873823763`, it, 805306374, 510)
        } else it.skipToGroupEnd()
    }
}
