/*
 * Wraps one of two small composables as a function of Composer and flags; a kind byte, fixed by
 * the constructor used, picks which one runs.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.updateChangedFlags
import ac.mdiq.podcini.storage.model.FileTagValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Kind 0 recomposes MetadataConflictValues for the captured values; kind 1 shows the captured text.
class MediaTagsLambda21 private constructor(
    val kind: Byte,
    val captured: Any?,
) : Function2<Composer, Int, Unit> {
    constructor(values: FileTagValues, changed: Int) : this(0, values)

    constructor(text: String) : this(1, text)

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            // The values branch always runs and passes updateChangedFlags(1) rather than the flags
            // given to invoke.
            0 -> MetadataConflictValues(captured as FileTagValues, composer, updateChangedFlags(1))
            else -> {
                // The text is drawn only if shouldExecute accepts bit 0 of changed and whether its
                // low two bits differ from 2; otherwise skipToGroupEnd skips the group.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) Text(captured as String)
                else composer.skipToGroupEnd()
            }
        }
    }
}
