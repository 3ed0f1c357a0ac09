/*
 * Picks its behaviour from the classId given at construction, and the album grid builds it with 0.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum

class UnifiedLibraryScreenExternalSyntheticLambda159(val classId: Byte) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // 0 yields an album's key; any other id only accepts a Long
        return when (classId) {
            0.toByte() -> (value as LibraryAlbum).key
            else -> {
                // An argument that is not a Long throws ClassCastException here.
                value as Long
                Unit
            }
        }
    }
}
