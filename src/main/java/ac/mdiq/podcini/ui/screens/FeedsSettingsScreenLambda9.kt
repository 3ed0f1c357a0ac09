/*
 * Maps a Feed to its title, using an empty string when the title is null.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import androidx.window.layout.WindowMetricsCalculator

class FeedsSettingsScreenLambda9 : Function1<Any?, Any?> {
    val classId: Byte

    /**
     * The only constructor sets classId to 0, so invoke always takes the Feed branch.
     */
    constructor() {
        this.classId = 0
    }

    override fun invoke(p1: Any?): Any? = when (classId) {
        0.toByte() -> {
            val feed = p1 as Feed
            feed.title ?: ""
        }
        else -> {
            p1 as WindowMetricsCalculator
        }
    }
}
