/*
 * A one-argument action chosen by classId: either store a new boolean in a MutableState and hand
 * the same value to a job on the IO scope, or pass a MotionEvent on to a PointerInteropFilter.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInteropFilter

class FeedsSettingsScreenLambda44 : Function1<Any?, Unit> {
    val classId: Byte
    val captured: Any

    constructor(captured: Any, classId: Byte) {
        this.classId = classId
        this.captured = captured
    }

    override fun invoke(p1: Any?) {
        when (classId) {
            0.toByte() -> {
                val state = captured as MutableState<Boolean>
                val booleanValue = p1 as Boolean
                state.value = booleanValue
                // The state is set before the job is launched, so the screen reflects the value at
                // once while the job runs on the IO scope.
                runOnIOScope(FeedSettingsContentLambda25(booleanValue, null))
            }
            else -> {
                val filter = captured as PointerInteropFilter
                val event = p1 as MotionEvent
                // The result of onTouchEvent is dropped, because this function returns Unit.
                filter.onTouchEvent(event)
            }
        }
    }
}
