/*
 * Composable content blocks that render a TextButton, with classId selecting the variant. Each
 * runs only when composer.shouldExecute allows it; otherwise it skips to the end of the group.
 * Each keeps its click handler in the composer's remembered slot, so the handler survives
 * recomposition. Branch 0 wraps a captured Function0 and rebuilds the handler whenever that
 * function changes. The other branch wraps a boolean state and builds its handler only once.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.`ComposableSingletons$ImportExportKt`

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlin.Unit

class FeedsSettingsScreenKtExternalSyntheticLambda139(val arg0: Any?, val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        when (classId) {
            0.toByte() -> {
                val function = arg0 as Function0<Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // Skip when nothing changed since the last composition
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // The handler is rebuilt if the captured function differs from the last
                    // composition or if the slot still holds Composer.Empty.
                    val changed = composer.changed(function)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = FeedsSettingsScreenKtExternalSyntheticLambda160(function)
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(onClick as Function0<Unit>, null, false, null, null, null,
                        `ComposableSingletons$FeedsSettingsScreenKt`.`lambda$1330276058`, composer, 805306368, 510)
                } else {
                    // Skipping keeps the previous output and leaves the remembered handler
                    // untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val state = arg0 as MutableState<Boolean>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    var onClick = composer.rememberedValue()
                    // Unlike branch 0, this branch checks nothing about the state, so the handler
                    // is created once per slot and then reused.
                    if (onClick === empty) {
                        onClick = FeedsSettingsScreenKtExternalSyntheticLambda0(state, 1.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(onClick as Function0<Unit>, null, false, null, null, null,
                        `ComposableSingletons$ImportExportKt`.`_lambda$_226801557`, composer, 805306374, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
