/*
 * For id 0, maps a PodcastRow to its id. Any other id ignores its argument and answers true.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

class UnifiedLibraryScreenKtExternalSyntheticLambda157(
    private val id: Byte
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val row = argument as PodcastRow
                return row.id
            }

            else -> {
                // The argument is not even cast here, so any value, including null, yields true.
                return true
            }
        }
    }
}
