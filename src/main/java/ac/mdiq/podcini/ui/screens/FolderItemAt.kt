/*
 * Maps a list index to its stable item key by passing the LibraryFolder at that index to the key
 * function. An out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

internal class FolderItemAt(
    private val key: FolderKeyLambda,
    private val items: kotlin.collections.List<LibraryFolder>,
) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any> {
    override operator fun invoke(index: kotlin.Int): kotlin.Any {
        val item = items[index]
        val itemKey = key(item)
        return itemKey
    }
}
