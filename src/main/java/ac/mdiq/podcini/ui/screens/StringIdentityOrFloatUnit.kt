/*
 * With classId 0, the String argument is returned unchanged; with any other value, the argument is
 * cast to Float and Unit is returned.
 */
package ac.mdiq.podcini.ui.screens

class StringIdentityOrFloatUnit(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (classId) {
            0x0.toByte() -> {
                val it = it as String
                return it
            }
            else -> {
                val it = it as Float
                return Unit
            }
        }
    }
}
