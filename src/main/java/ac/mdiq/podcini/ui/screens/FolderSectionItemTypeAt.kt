/*
 * Gives every folder section row a null content type. The items[index] read still makes an
 * out-of-range index throw.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

internal class FolderSectionItemTypeAt(
    private val items: kotlin.collections.List<LibraryFolder>,
) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any?> {
    override operator fun invoke(index: kotlin.Int): kotlin.Any? {
        items[index]
        return null
    }
}
