/*
 * With classId 0, the String argument is returned unchanged; with any other value, the argument is
 * cast to Float and Unit is returned.
 */
package ac.mdiq.podcini.ui.screens

class StringIdentityOrFloatUnit(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0x0.toByte() -> {
                return value as String
            }
            else -> {
                value as Float
                return Unit
            }
        }
    }
}
