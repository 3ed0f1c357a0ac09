/*
 * Reports a null content type for every folder row. It still reads items[index], so an
 * out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

internal class FolderItemTypeAt(
    private val items: kotlin.collections.List<LibraryFolder>,
) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any?> {
    override operator fun invoke(index: kotlin.Int): kotlin.Any? {
        items[index]
        return null
    }
}
