/*
 * Zero-argument callback that navigates back when classId is 0, and otherwise opens a fixed
 * license URL through openInSystemDefault; both branches return Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.openInSystemDefault

internal class FeedDetailsScreenSyntheticLambda23(private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0.toByte() -> {
            navBack()
            Unit
        }
        else -> {
            openInSystemDefault("https://git.example/podcini/blob/main/LICENSE")
            Unit
        }
    }
}
