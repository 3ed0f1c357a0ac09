/*
 * Returns the argument cast to String when classId is 0. Otherwise it casts the argument to Long
 * and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

internal class UnifiedLibraryScreenLambda160(private val classId: Byte) {

    operator fun invoke(value: Any?): Any = when (classId) {
        (0).toByte() -> value as String
        else -> {
            value as Long
            Unit
        }
    }
}
