/*
 * Every location row has a null content type. items[index] is still read, so an index past the end
 * throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation

internal class LocationItemTypeAt(
    private val items: kotlin.collections.List<LibraryLocation>,
) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any?> {
    override operator fun invoke(index: kotlin.Int): kotlin.Any? {
        items[index]
        return null
    }
}
