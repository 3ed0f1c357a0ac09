/*
 * Picks one of two bodies by classId. One is a DisposableEffect body that adds or removes the
 * "FeedDetails" entry in handleBackSubScreens, based on the screen mode, the view model's filter
 * flag and episodeForInfo. The other is a placement step that places measured linked-text pieces
 * at their computed offsets.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.episodeForInfo
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.compose.foundation.text.LinksTextMeasurePolicy
import androidx.compose.foundation.text.measureWithTextRangeMeasureConstraints
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

// Two merged lambdas; classId selects which one runs.
class FeedDetailsScreenLambda3(private val capturedFirst: Any?, private val capturedSecond: Any?, private val classId:Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when(classId) {
            (0).toByte() -> {
                run {
                    val bottomBar2 = capturedFirst as FeedDetailsVM
                    val currentFeedScreenMode = capturedSecond as MutableState<FeedScreenMode>
                    val disposableEffectScope = arg as DisposableEffectScope
                    if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "FeedDetails", "DisposableEffect feedScreenMode: ${currentFeedScreenMode.value}", null)
                    // The entry is removed only when the mode is Info or List, enableFilter is
                    // true and episodeForInfo is null. If any one of these fails, the entry is
                    // added.
                    if (currentFeedScreenMode.value in listOf(FeedScreenMode.Info, FeedScreenMode.List) && bottomBar2.enableFilter && episodeForInfo == null) handleBackSubScreens.remove("FeedDetails")
                    else handleBackSubScreens.add("FeedDetails")
                    // The dispose callback removes the "FeedDetails" entry when leaving the
                    // composition. This branch returns the effect
                    // result rather than Unit.
                    disposableEffectScope.onDispose {
                        handleBackSubScreens.remove("FeedDetails")
                    }
                }
            }
            else -> {
                run {
                    val textlayoutresult1 = capturedFirst as List<Measurable>
                    val measurepolicy = capturedSecond as LinksTextMeasurePolicy
                    val placementScope = arg as Placeable.PlacementScope
                    // Each pair holds a Placeable and an optional offset provider. A null provider
                    // places that piece at IntOffset.Zero, and a null result places nothing.
                    measureWithTextRangeMeasureConstraints(textlayoutresult1, measurepolicy.shouldMeasureLinks)?.let {
                        it.forEach { pair ->
                            with(placementScope) { pair.first.place(pair.second?.invoke() ?: IntOffset.Zero) }
                        }
                    }
                }
                Unit
            }
        }
    }
}
