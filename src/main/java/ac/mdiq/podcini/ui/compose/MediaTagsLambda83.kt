/*
 * Composable content for the add-tag button: the button is enabled only while the normalized input
 * is non-blank, and its click handler is MediaTagsLambda18 with id 0 over the four states.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.normalizeTagSegment

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class MediaTagsLambda83(val tagText: MutableState<String?>, val inputText: MutableState<String>, val selectedTags: MutableState<List<String?>?>, val tagList: MutableState<List<String?>?>) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val enabled = normalizeTagSegment(inputText.value).isNotBlank()
            // The remembered handler is rebuilt whenever the composer reports a change in any of
            // the four state objects, or on first composition while the slot is still Empty.
            val invalid = composer.changed(tagText) or composer.changed(inputText) or composer.changed(selectedTags) or composer.changed(tagList)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                val lambda = MediaTagsLambda18(tagText, inputText, selectedTags, tagList, 0)
                composer.updateRememberedValue(lambda)
                onClick = lambda
            }
            IconButton(onClick as Function0<Unit>, null, enabled = enabled, null, null, `ComposableSingletons$MediaTagsKt`.`lambda$1081424659`, composer, 1572864, 58)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
