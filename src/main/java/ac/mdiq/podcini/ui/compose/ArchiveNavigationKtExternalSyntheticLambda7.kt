/*
 * Returns Unit for id 0, and for any other id strips the common leading indentation from the
 * string it is given.
 */
package ac.mdiq.podcini.ui.compose

import kotlin.Unit

class ArchiveNavigationKtExternalSyntheticLambda7(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                // Semantics block that sets no properties
                return Unit
            }
            else -> {
                // Any argument that is not a String makes this cast throw.
                return (p1 as String).trimIndent()
            }
        }
    }
}
