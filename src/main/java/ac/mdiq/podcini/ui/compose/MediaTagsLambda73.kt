package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class MediaTagsLambda73(val captured: Any?, val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = false
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = false
            }
        }
        return
    }
}
