/*
 * Computes the bring-into-view spec from composition locals by checking the device for a system
 * feature.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext

//	Pivot scrolling on leanback (TV) devices, the default spec elsewhere.
private class LeanbackBringIntoViewSpec() : (CompositionLocalAccessorScope) -> BringIntoViewSpec {
    override fun invoke(scope: CompositionLocalAccessorScope): BringIntoViewSpec {
        // The context is read through the accessor scope's currentValue because this runs as a
        // computed default, not inside a composable.
        val context = with(scope) { LocalContext.currentValue }
        // Any device that lacks the leanback system feature falls back to the default spec.
        return if (!context.packageManager.hasSystemFeature("android.software.leanback"))
            BringIntoViewSpec.DefaultBringIntoViewSpec
        else
            PivotBringIntoViewSpec

    }
}
