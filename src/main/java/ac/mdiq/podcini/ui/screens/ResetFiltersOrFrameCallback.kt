/*
 * Holds either the two dialog states that reset filtering or a frame-end queue with a pending
 * callback. Variant decides how the two untyped fields are read.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue

private class ResetFiltersOrFrameCallback(val showFilterDialog: Any?,
                                          val selectedPreset: Any?,
                                          val variant: Byte) : Function0<Any?> {

    override fun invoke(): Any = when (variant) {
        0.toByte() -> run {
            showFilterDialog as MutableState<Boolean>
            selectedPreset as MutableState<String>

            // This closes the filter dialog and sets the preset back to "playlist". The run block
            // yields Unit.
            showFilterDialog.value = false
            selectedPreset.value = "playlist"
        }
        else -> {
            // In this branch the first field is the queue and the second is the callback, despite
            // their names.
            showFilterDialog as NextFrameEndCallbackQueue
            selectedPreset as Function0<*>

            // Runs the callback only when no frame is in progress
            if (showFilterDialog.isFrameOngoing.get() == 0) selectedPreset.invoke()
            Unit
        }
    }
}
