/*
 * A one-argument function object whose behaviour is chosen by a byte tag, so one class serves two
 * unrelated callbacks over one captured value.
 */
package androidx.compose.ui.platform

import androidx.compose.ui.focus.FocusTargetNode
import kotlinx.coroutines.JobImpl
import kotlin.jvm.internal.Ref

class AndroidComposeViewExternalSyntheticLambda3(
    value: Any,
    classId: Byte
) : (Any?) -> Any? {
    @JvmField
    val `$classId`: Byte
    @JvmField
    val `$value`: Any
    init {
        `$classId` = classId
        `$value` = value
    }
    override operator fun invoke(p0: Any?): Any {
        return when (`$classId`) {
            // Tag 0 writes the argument into the shared reference, where the caller can read it
            // later, and returns true.
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (`$value` as Ref.ObjectRef<FocusTargetNode?>).element = p0 as FocusTargetNode?
                true
            }
            else -> {
                (`$value` as JobImpl).complete()
                Unit
            }
        }
    }
}
