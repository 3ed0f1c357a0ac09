/*
 * With classId 0, returns the key of the given LibraryLocation. Any other classId ignores the
 * argument and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation

internal class LibraryFoldersLambda35(private val classId: Byte) : Function1<kotlin.Any?, kotlin.Any?> {
    override fun invoke(p1: kotlin.Any?): kotlin.Any? =
        when (classId) {
            0.toByte() -> (p1 as LibraryLocation).key
            else -> Unit
        }
}
