/*
 * Composes the library dropdown menu: three items, a divider, then two more items, each wired to
 * an action cached with rememberedValue. An action is rebuilt only when a state or instance it
 * captures changes, or on first composition when its slot still holds Composer.Empty. Every action
 * captures state, so any change to it rebuilds all five.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Builds the items of the library's dropdown menu.
class UnifiedLibraryScreenMenuLambda(destination: LibraryDestination,
                                     launcher: ManagedActivityResultLauncher<*, *>,
                                     state: MutableState<Any?>,
                                     state1: MutableState<Any?>,
                                     state2: MutableState<Any?>
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The constructor arguments are kept in read-only fields that invoke uses as remember keys and
     * captures in each action.
     */
    val state: MutableState<Any?> = state
    val launcher: ManagedActivityResultLauncher<*, *> = launcher
    val state1: MutableState<Any?> = state1
    val state2: MutableState<Any?> = state2
    val destination: LibraryDestination = destination

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // shouldExecute reads the bits of changed to decide whether to compose the items or to
        // skip the whole group.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            // The remember calls run in the same order on every pass, because each one reads the
            // next slot of this group; reordering the items would hand one action another's cached
            // value.
            val dismissChanged: Boolean = composer.changed(state)
            var dismissAction: Any? = composer.rememberedValue()
            val terminal: Any = Composer.Empty
            if (dismissChanged || dismissAction === terminal) {
                dismissAction = UnifiedLibraryScreenDismissLambda(state)
                composer.updateRememberedValue(dismissAction)
            }
            DropdownMenuItem(`ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_1460637794`,
                dismissAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
            // The launch action captures launcher and state, so a new launcher instance or a
            // change to state rebuilds it.
            val launchChanged: Boolean = composer.changed(state) or composer.changedInstance(launcher)
            var launchAction: Any? = composer.rememberedValue()
            if (launchChanged || launchAction === terminal) {
                launchAction = UnifiedLibraryScreenLaunchMenuLambda(launcher, state)
                composer.updateRememberedValue(launchAction)
            }
            DropdownMenuItem(`ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_393820395`,
                launchAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
            val toggleChanged: Boolean = composer.changed(state) or composer.changed(state1)
            var toggleAction: Any? = composer.rememberedValue()
            if (toggleChanged || toggleAction === terminal) {
                // The byte argument is fixed at zero for this toggle action.
                toggleAction = UnifiedLibraryScreenToggleLambda(state, state1, 0.toByte())
                composer.updateRememberedValue(toggleAction)
            }
            DropdownMenuItem(`ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_1304700138`,
                toggleAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
            // The divider separates the first three items from the reset and navigate items.
            HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
            val resetChanged: Boolean = composer.changed(state) or composer.changed(state1)
            var resetAction: Any? = composer.rememberedValue()
            if (resetChanged || resetAction === terminal) {
                resetAction = UnifiedLibraryScreenResetLambda(state, state1)
                composer.updateRememberedValue(resetAction)
            }
            DropdownMenuItem(`ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$2079387415`,
                resetAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
            // The navigate action captures destination and three states; destination is compared
            // by instance, so an equal but distinct object still rebuilds it.
            val navigateChanged: Boolean = composer.changed(state) or composer.changed(state2) or
                    composer.changed(state1) or composer.changedInstance(destination)
            var navigateAction: Any? = composer.rememberedValue()
            if (navigateChanged || navigateAction === terminal) {
                navigateAction = UnifiedLibraryScreenNavigateLambda(destination, state, state2, state1)
                composer.updateRememberedValue(navigateAction)
            }
            DropdownMenuItem(`ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$1168507672`,
                navigateAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
        } else {
            // When the group is skipped, the menu items and their cached actions stay as they were
            // last composed.
            composer.skipToGroupEnd()
        }
    }
}
