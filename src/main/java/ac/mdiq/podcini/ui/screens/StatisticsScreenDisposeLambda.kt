/*
 * Runs one of three setup steps for a disposable effect and returns the disposal object built for
 * that step: it registers a lifecycle observer for the statistics view model, attaches an
 * animation state to an infinite transition, or applies a position provider to a popup. The target
 * and value are cast according to kind, so a caller must pair them correctly or the cast throws a
 * ClassCastException. The scope argument is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.`InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$lambda$5$0$$inlined$onDispose$1`
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.lifecycle.LifecycleOwner

/** Effect body shared by several DisposableEffect blocks; [kind] selects which one runs. */
class StatisticsScreenDisposeLambda(val target: Any?, val value: Any?, val kind: Byte) : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        // Only 0 and 1 are matched exactly; every other byte, not just 2, falls through to the
        // popup branch.
        when (kind.toInt()) {
            0 -> {
                val lifecycleOwner = target as LifecycleOwner
                val statisticsVM = value as StatisticsVM
                val statisticsScreenObserver = StatisticsScreenObserver()
                lifecycleOwner.lifecycle.addObserver(statisticsScreenObserver)
                // The returned object gets the same owner and observer instance that was just
                // registered.
                return StatisticsScreenDisposable(statisticsVM, lifecycleOwner, statisticsScreenObserver)
            }
            1 -> {
                val infiniteTransition = target as InfiniteTransition
                val animationState = value as InfiniteTransition.TransitionAnimationState<*, *>
                infiniteTransition._animations.add(animationState)
                // The flag is raised after the add, so it is set whenever the animation list has
                // grown; the returned handle holds the same transition and state pair.
                infiniteTransition.refreshChildNeeded = true
                return `InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`(infiniteTransition, animationState)
            }
            else -> {
                val popupLayout = target as PopupLayout
                val positionProvider = value as PopupPositionProvider
                popupLayout.positionProvider = positionProvider
                // Position is recomputed right after the provider is assigned, so the popup is
                // placed with the new provider at once.
                popupLayout.updatePosition()
                return `AndroidPopup_androidKt$Popup$lambda$5$0$$inlined$onDispose$1`()
            }
        }
    }
}
