/*
 * Runs one of three bodies picked by `$classId`: registering a new navigation input on a dialog,
 * setting a boolean state to true, or reading an image loader's lazily created disk cache.
 */
package androidx.activity

import androidx.compose.runtime.MutableState
import androidx.navigationevent.DirectNavigationEventInput
import coil3.RealImageLoader
import coil3.disk.DiskCache

// Several lambda bodies share this class; `$classId` selects the one to run.
class ComponentDialogExternalSyntheticLambda1(val `$closure`: Any, val `$classId`: Byte) : Function0<Any?> {
    override fun invoke(): Any? =
        when (`$classId`.toInt()) {
            0 -> { val input = DirectNavigationEventInput()
            (`$closure` as ComponentDialog).navigationEventDispatcher.addInput(input)
            // Returns the input it registered so the caller can send events through it.
            input
            }
            1 -> { (`$closure` as MutableState<Boolean>).value = true; Unit }
            else -> (this.`$closure` as RealImageLoader).options.diskCacheLazy.value as DiskCache?
        }
}
