/*
 * Acts on one argument according to classId: 0 opens the library at the given tag and then runs
 * the stored onDone callback, while any other id places the stored Placeable at offset 0,0 with a
 * layer inside the given PlacementScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.ui.layout.Placeable

class TagClickAction : Function1<Any?, Unit> {
    val classId: Byte
    val target: Any?

    constructor(target: Any?, classId: Byte) {
        this.classId = classId
        this.target = target
    }

    override fun invoke(tag: Any?) {
        if (classId == 0.toByte()) {
            tag as String
            val onDone = target as Function0<*>
            openLibrary(LibraryDestination("tag", tag))
            onDone.invoke()
        } else {
            val scope = tag as Placeable.PlacementScope
            val it = target as Placeable
            scope.placeRelativeWithLayer(it, 0, 0)
        }
    }
}
