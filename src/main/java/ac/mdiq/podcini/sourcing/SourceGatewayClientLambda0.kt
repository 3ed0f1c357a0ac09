/*
 * Provides a one-argument function over a captured value, chosen by classId: selector 0 tests
 * whether a Provider returns 1 for the captured Episode's download URL, and any other selector
 * sets progress-bar semantics from a captured Float supplier.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.sources.Provider
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

import kotlin.Unit

class SourceGatewayClientLambda0(val captured: Any?, val classId: Byte) : kotlin.Function1<Any?, Any?> {
    @kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    operator override fun invoke(p1: Any?): Any? = when (classId) {
        (0).toByte() -> (p1 as Provider).canHandleUrl((captured as Episode).downloadUrl) == 1
        else -> {
            val function = captured as kotlin.Function0<Any?>
            val receiver = p1 as SemanticsPropertyReceiver
            val value = function.invoke() as Float
            // A NaN progress is reported as 0, while a value such as 0.4 stays 0.4 within the 0..1
            // range.
            receiver.progressBarRangeInfo = ProgressBarRangeInfo(value.takeUnless { it.isNaN() } ?: 0f, 0f..1f)
            Unit
        }
    }
}
