/*
 * Each call returns a value chosen by classId. A value of 0 gives a new MutableState holding
 * TagKind.CUSTOM, and any other value gives the current time in milliseconds from
 * System.currentTimeMillis().
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TagKind
import androidx.compose.runtime.mutableStateOf
import io.ktor.util.date.GMT_TIMEZONE

class MediaTagsKtExternalSyntheticLambda56(val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> return mutableStateOf(TagKind.CUSTOM)
            else -> {
                val zone = GMT_TIMEZONE
                return System.currentTimeMillis()
            }
        }
    }
}
