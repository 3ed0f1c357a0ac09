/*
 * Returns the id of the PodcastRow passed in when classId is 0. Any other classId ignores the
 * argument and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

class UnifiedLibraryLambda157(
    val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (classId.toInt()) {
        0 -> {
            p1 as PodcastRow
            p1.id
        }
        else -> Unit
    }
}
