/*
 * Converts a list index into the key for that location row by applying the location key function
 * to items[index]. An index outside the list throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation

internal class LocationItemAt(
    private val key: LocationKeyLambda,
    private val items: kotlin.collections.List<LibraryLocation>,
) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any> {
    override operator fun invoke(index: kotlin.Int): kotlin.Any {
        val item = items[index]
        val itemKey = key(item)
        return itemKey
    }
}
