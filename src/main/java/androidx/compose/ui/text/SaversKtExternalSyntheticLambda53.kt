/*
 * Either saves a LineHeightStyle.Trim as its value or shows the notification bell. Which one runs
 * depends on the constructor used.
 */
package androidx.compose.ui.text

import ac.mdiq.podcini.ui.screens.NotificationBell
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.style.LineHeightStyle

class SaversKtExternalSyntheticLambda53 : Function2<Any?, Any?, Any?> {
    val classId: Byte

    constructor() {
        classId = 0
    }

    /**
     * Whatever Int is given, this constructor selects the notification bell branch. The
     * no-argument constructor selects the saver.
     */
    constructor(id: Int) {
        classId = 1
    }

    override fun invoke(p0: Any?, p1: Any?):Any? {
        when(classId.toInt()) {
            0 -> {
                var scope = p0 as SaverScope
                var trim = p1 as LineHeightStyle.Trim
                return trim.value
            }
            else -> {
                var composer = p0 as Composer
                var changed = p1 as Int
                NotificationBell(updateChangedFlags(1), composer)
                return kotlin.Unit
            }
        }
    }
}
