/*
 * Returns the lazy-list key for an index by applying the section key function to the folder stored
 * there. A bad index throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

internal class FolderSectionItemAt(
    private val key: FolderSectionKeyLambda,
    private val items: kotlin.collections.List<LibraryFolder>,
) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any> {
    override operator fun invoke(index: kotlin.Int): kotlin.Any {
        val item = items[index]
        val itemKey = key(item)
        return itemKey
    }
}
