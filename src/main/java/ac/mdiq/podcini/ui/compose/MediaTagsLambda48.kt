/*
 * Selector 0 returns a new mutable state holding an empty string; any other selector returns an
 * object serializer for PFNav.About with an empty annotation array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.internal.ObjectSerializer

class MediaTagsLambda48(private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> mutableStateOf("")
            else -> ObjectSerializer("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.About", PFNav.About, arrayOf())
        }
    }
}
