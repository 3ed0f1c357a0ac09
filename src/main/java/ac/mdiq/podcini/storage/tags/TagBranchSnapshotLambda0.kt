/*
 * Selector 0 returns a serializer for Long-keyed string-list maps, the shape of the episodes and
 * feeds maps; any other selector opens the Search screen.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.ui.screens.Search
import ac.mdiq.podcini.ui.screens.navTo
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class TagBranchSnapshotLambda0(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any = when (classId) {
        0.toByte() -> MapSerializer(
            Long.serializer(), ListSerializer(String.serializer())
        )
        else -> {
            navTo(Search)
            // Unit satisfies the Any return type for the navigation case.
            Unit
        }
    }
}
