/*
 * Draws a piece of UI picked by classId: a text showing target, or a text button that sets
 * target's boolean state to true.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.`ComposableSingletons$ImportExportKt`
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class MediaTagsKtExternalSyntheticLambda108(val target: Any?, val classId: Byte) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // target must be a String when classId is 0 and a MutableState<Boolean> otherwise, or the
        // cast throws.
        when (classId.toInt()) {
            0 -> Text(target as String)
            else -> {
                val state = target as MutableState<Boolean>
                TextButton(onClick = { state.value = true }, content = `ComposableSingletons$ImportExportKt`.`_lambda$_226801557`)
            }
        }
    }
}
