/*
 * Picks by classId either to close the swipe actions dialog through
 * setShowSwipeActionsDialog(false) or to throw IllegalStateException reporting that
 * LocalHostDefaultProvider is missing.
 */
package ac.mdiq.podcini.ui.compose

internal class EpisodesVMKtLambda8(private val classId: Byte): Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> setShowSwipeActionsDialog(false)
            else -> throw IllegalStateException("CompositionLocal LocalHostDefaultProvider not present")
        }
    }
}
