/*
 * For id zero, builds a kotlinx serializer for the AdvancedSearch object, and any other id returns
 * Unit.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.internal.ObjectSerializer

class AdvancedSearchLambda0(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                // The serial name is the fully qualified class string, and the empty array
                // attaches no class annotations.
                return ObjectSerializer("ac.mdiq.podcini.ui.screens.AdvancedSearch", AdvancedSearch, emptyArray())
            }
        }
        return Unit
    }
}
