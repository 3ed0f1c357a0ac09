/*
 * Id 0 returns a newly created MutableState holding false on every call, so callers never share
 * one state. Any other id does nothing and returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

/** Two lambda bodies merged into one class; [classId] selects which one runs. */
class MediaTagsKtExternalSyntheticLambda72(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (this.classId.toInt()) {
            0 -> {
                return mutableStateOf(value = false)
            }
            else -> return Unit
        }
    }
}
