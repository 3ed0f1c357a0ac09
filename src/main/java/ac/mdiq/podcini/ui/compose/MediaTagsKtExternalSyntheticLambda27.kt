/*
 * Two-argument function whose constructor fixes target and classId: built from FileTagValues it
 * composes MetadataConflictValues for them, and built from a RemoteAction it returns the action's
 * title as a String.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.FileTagValues
import android.app.RemoteAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class MediaTagsKtExternalSyntheticLambda27 : (Any?, Any?) -> Any? {
    val target: Any
    val classId: Byte

    /**
     * The Int argument is not stored, and classId is always 0 for this constructor.
     */
    constructor(values: FileTagValues, i: Int) {
        this.target = values
        this.classId = 0
    }

    constructor(action: RemoteAction) {
        this.target = action
        this.classId = 1
    }

    // classId picks the body: 0 renders the conflict values, else yields the action's title
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val values = target as FileTagValues
                val composer = p1 as Composer
                MetadataConflictValues(values, composer, updateChangedFlags(1))
                return Unit
            }

            else -> {
                val action = target as RemoteAction
                val composer = p1 as Composer
                composer.startReplaceGroup(-1376593684)
                // title is a CharSequence, so toString turns it into a String, and the group
                // around the read keeps this call's slots under a fixed key.
                val s = action.title.toString()
                composer.endReplaceGroup()
                return s
            }
        }
    }
}
