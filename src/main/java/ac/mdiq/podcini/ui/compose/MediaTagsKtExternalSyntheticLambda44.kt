/*
 * Factory picked by classId: 0 makes a new MutableState holding an empty string, and any other
 * value makes a new ConcurrentSet$1 instance.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import io.ktor.util.collections.`ConcurrentSetKt$ConcurrentSet$1`

class MediaTagsKtExternalSyntheticLambda44(
    val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return mutableStateOf("")

            else -> return `ConcurrentSetKt$ConcurrentSet$1`()
        }
    }
}
