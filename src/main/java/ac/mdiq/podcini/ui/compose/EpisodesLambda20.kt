/*
 * Holds one-argument bodies chosen by classId: 0 takes a timer and returns Unit, while any other
 * value chooses the bring-into-view scroll behaviour for the current context.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Timer
import android.content.pm.PackageManager
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext

class EpisodesLambda20(private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                p1 as Timer

                Unit
            }
            else -> {
                p1 as CompositionLocalAccessorScope

                val t = with(p1) { LocalContext.currentValue }
                // Devices that report the leanback (TV) feature get the pivot spec, and all others
                // get the default spec.
                val bringIntoViewSpec: BringIntoViewSpec = if (!t.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK))
                    BringIntoViewSpec.DefaultBringIntoViewSpec
                else {
                    PivotBringIntoViewSpec
                }
                bringIntoViewSpec
            }
        }
    }
}
