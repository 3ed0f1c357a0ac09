/*
 * A Function1 whose classId chooses between two uses. With classId 0 it turns a regex match into
 * groups 1 and 2 followed by "[redacted]"; with any other classId it is a predicate rejecting '&',
 * '<' and NUL.
 */
package ac.mdiq.podcini.utils

class DiagnosticFilesKtExternalSyntheticLambda1(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val match = p1 as MatchResult
                // For groups "token" and "=", this returns "token=[redacted]"; the rest of the
                // match is dropped.
                return buildString { append(match.groupValues.get(1)); append(match.groupValues.get(2)); append("[redacted]") }
            }
            else -> {
                val c = (p1 as Char)
                return c != '&' && c != '<' && c != '\u0000'
            }
        }
    }
}
