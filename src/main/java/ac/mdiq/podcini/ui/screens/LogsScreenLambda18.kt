/*
 * Supplies a zero-argument callback whose behaviour is chosen by a byte id.
 */
package ac.mdiq.podcini.ui.screens

/**
 * Navigates back for class id 0; returns null for any other id.
 */
class LogsScreenLambda18(private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                navBack()
                // Returning Unit rather than null lets callers tell a handled id from an unknown
                // one.
                return Unit
            }
            else -> return null
        }
    }
}
