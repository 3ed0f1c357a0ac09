/*
 * Selector 0 returns a new mutable Boolean state starting at false; any other selector returns an
 * object serializer for PFNav.Automation with an empty annotation array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.internal.ObjectSerializer

class MediaTagsLambda49(private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> mutableStateOf<Boolean>(false)
            else -> ObjectSerializer("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Automation", PFNav.Automation, arrayOf())
        }
    }
}
