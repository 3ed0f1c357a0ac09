/*
 * One invokable class stands in for two untyped lambdas, picked by a byte fixed at construction.
 */
package ac.mdiq.podcini.lyrics

// classId 0 maps a LyricLine to its text; any other id tests a Char for an ASCII digit.
class LyricAlignmentFunction(private val classId: Byte) : (Any?) -> Any? {
    /**
     * A null or mistyped argument makes the cast throw instead of returning null.
     */
    override fun invoke(p1: Any?): Any? = when (classId.toInt()) {
        0 -> (p1 as LyricLine).text
        else -> (p1 as Char) in '0'..'9'
    }
}
