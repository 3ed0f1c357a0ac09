/*
 * Each call builds a new value chosen by the constructor's classId. A value of 0 yields a
 * MutableState holding null, and any other value yields an empty ConcurrentSet.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import io.ktor.util.collections.ConcurrentSet

class MediaTagsKtExternalSyntheticLambda53(val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> return mutableStateOf<Any?>(null)
            else -> return ConcurrentSet<Any>()
        }
    }
}
