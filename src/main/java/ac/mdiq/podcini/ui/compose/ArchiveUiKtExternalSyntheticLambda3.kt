/*
 * Acts as a two-argument composable body that takes a Composer and change flags, with two
 * behaviours. Built from a String, it shows that text in the headline style, limited to two lines
 * with an ellipsis. Built from FileTagValues, it renders MetadataConflictValues for those values.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.FileTagValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.style.TextOverflow

// classId selects which of the merged lambda bodies runs
class ArchiveUiKtExternalSyntheticLambda3 private constructor(private val captured: Any?, private val classId: Byte) : Function2<Any?, Any?, Any?> {

    constructor(values: FileTagValues, i: Int) : this(values, 1.toByte())

    constructor(s: String) : this(s, 0.toByte())

    public override fun invoke(p0: Any?, p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val s = captured as String
                val composer = p0 as Composer
                val intValue = p1 as Int
                // The change flags decide through shouldExecute whether the text is emitted again.
                // If it is not, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((intValue and 3) != 2, 1 and intValue)) {
                    Text(s, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.headlineSmall)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val values = captured as FileTagValues
                val composer = p0 as Composer
                p1 as Int
                // The child receives new flags from updateChangedFlags(1) instead of the incoming
                // p1.
                MetadataConflictValues(values, composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
