/*
 * Returns the argument cast to String when classId is 0. Otherwise it casts the argument to Long
 * and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

internal class UnifiedLibraryScreenLambda160(private val classId: Byte) {

    operator fun invoke(arg0: Any?): Any = when (classId) {
        (0).toByte() -> arg0 as String
        else -> {
            arg0 as Long
            Unit
        }
    }
}
