/*
 * Zero-argument function object that branches on its id: 0 yields a new empty-string mutable
 * state, and any other id yields the Licenses serializer.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Licenses
import androidx.compose.runtime.mutableStateOf

internal class MediaTagsKtLambda44(private val classId: Int) : Function0<Any> {
    override fun invoke(): Any = when (classId) {
        0 -> {
            mutableStateOf("")
        }
        else -> {
            Licenses.serializer()
        }
    }
}
