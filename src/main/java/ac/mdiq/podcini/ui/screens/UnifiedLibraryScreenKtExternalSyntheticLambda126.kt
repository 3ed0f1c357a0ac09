/*
 * Puts one of two composable bodies behind a single Function2, with classId fixed by the
 * constructor that was used. One body is a trailing icon button for a destination's filter, and
 * its click callback is remembered against the callback and the destination. The other body
 * renders a context menu scope's content with the given colors.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// classId selects the body: 0 is the filter row's trailing button, 1 recomposes the context menu content.
class UnifiedLibraryScreenKtExternalSyntheticLambda126 : Function2<Composer, Int, Unit> {
    val classId: Byte
    val receiver: Any
    val argument: Any

    /**
     * Stores the destination, whose filter text decides whether the button appears, and the
     * callback that the click handler captures.
     */
    constructor(destination: LibraryDestination, callback: Function1<*, *>) {
        classId = 0
        receiver = destination
        argument = callback
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(scope: ContextMenuScope, colors: ContextMenuColors, i: Int) {
        classId = 1
        receiver = scope
        argument = colors
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (classId.toInt()) {
            0 -> {
                val destination = receiver as LibraryDestination
                val callback = argument as Function1<*, *>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // When the filter text is empty no button is emitted, but an empty replace
                    // group is still started, so the endReplaceGroup below always has one group to
                    // close.
                    if (destination.filter.text.length > 0) {
                        composer.startReplaceGroup(-1414104067)
                        // The remembered click handler is rebuilt when callback changes or when
                        // destination is a different instance.
                        val invalid = composer.changed(callback) or composer.changedInstance(destination)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = UnifiedLibraryScreenKtExternalSyntheticLambda186(destination, callback)
                            composer.updateRememberedValue(onClick)
                        }
                        IconButton(onClick as Function0<Unit>, null, false, null, null,
                            ComposableSingletonsUnifiedLibraryScreenKt.filterButtonIcon, composer, 1572864, 62)
                    } else {
                        composer.startReplaceGroup(-887388784)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = receiver as ContextMenuScope
                val colors = argument as ContextMenuColors
                // Ignores the incoming changed value and passes Content the flags from
                // updateChangedFlags(1).
                scope.Content(colors, composer, updateChangedFlags(1))
            }
        }
    }
}
