/*
 * Builds one lazy list item: a "recent tags" heading in the theme's titleSmall style, followed by
 * a wrapping row of chips. The eight captured collections and flags are not read here; they are
 * handed unchanged to the row's content lambda, which builds the chips. Recomposition is skipped
 * when the change flags allow it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.session.`MediaControllerStub$$ExternalSyntheticLambda5`
import studio.beldavan.podcini.R

/**
 * The two sets, two maps and two flags arrive in a fixed order and are forwarded in that same
 * order, so swapping constructor arguments would silently change which value the row content
 * receives.
 */
class MediaTagsExternalSyntheticLambda66(
    val recentTags: List<*>,
    val tagSet: Set<*>,
    val otherTagSet: Set<*>,
    val tagMap: Map<*, *>,
    val allTags: List<*>,
    val firstFlag: MutableState<*>,
    val secondFlag: MutableState<*>,
    val otherTagMap: Map<*, *>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val items = obj as LazyItemScope
        val composer = obj2 as Composer
        val intValue = obj3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            // The heading is padded 16dp from the top so it stands apart from the item above it.
            Text(stringResource(R.string.file_tags_recent, composer),
                Modifier.padding(top = 16.dp), 0L,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(LocalTypography) as Typography).titleSmall, composer, 48, 0, 131068)
            // Children in the row are spaced 8dp apart horizontally, and the content lambda is
            // remembered under a fixed key so it is reused across recompositions.
            FlowRow(null,
                Arrangement.SpacedAligned(8.dp, true, `MediaControllerStub$$ExternalSyntheticLambda5`()),
                null, null, 0, 0,
                rememberComposableLambda(463235750, true,
                    MediaTagsExternalSyntheticLambda84(recentTags, tagSet, otherTagSet, tagMap, allTags, firstFlag, secondFlag, otherTagMap), composer),
                composer, 1572912, 61)
        } else {
            // Skipping keeps the heading and the whole chip row from the previous composition.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
