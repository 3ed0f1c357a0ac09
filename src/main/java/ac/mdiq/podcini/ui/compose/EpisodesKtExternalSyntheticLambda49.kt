/*
 * Renders one of two composable bodies chosen by classId, with the Composer as the first argument
 * and an Int of changed flags as the second: kind 0 draws a text button, kind 1 draws a context
 * menu's content.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.updateChangedFlags

/**
 * Shared composable body: kind 0 draws a text button whose click handler is remembered per function,
 * kind 1 draws the content of a context menu scope.
 */
class EpisodesKtExternalSyntheticLambda49 private constructor(
    val classId: Byte,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    constructor(scope: ContextMenuScope, colors: ContextMenuColors, i: Int) : this(1, scope, colors)

    /**
     * Builds kind 0, storing the function first and the map second, the order in which the kind 0
     * branch casts them back.
     */
    constructor(map: SnapshotStateMap<*, *>, function: Function0<*>) : this(0, function, map)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val function = first as Function0<*>
                val map = second as SnapshotStateMap<*, *>
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Runs the body when inputs changed (the low two flag bits are not 2) or the
                // composer cannot skip; otherwise the previous output is kept.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The click handler is remembered and rebuilt only on first composition (an
                    // Empty slot) or when the function instance changes, not when the map does.
                    val changed = composer.changed(function)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = EpisodesKtExternalSyntheticLambda136(map, function)
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(
                        onClick as () -> Unit, null, false, null, null, null,
                        `ComposableSingletons$EpisodesKt`.`lambda$1136353968`, composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = first as ContextMenuScope
                val colors = second as ContextMenuColors
                val composer = p1 as Composer
                // Draws the scope's content with the stored colors, passing fresh changed flags
                // instead of the incoming p2.
                scope.`Content$foundation`(colors, composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
