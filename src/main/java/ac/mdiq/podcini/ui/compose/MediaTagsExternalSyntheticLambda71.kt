/*
 * Lays out a tag list as input chips in a flow row, with a button that expands or collapses the
 * list. While showAllTags is false only the first three tags are drawn; the button appears only
 * when there are more than three. Each chip gets a cached click handler that receives onChange,
 * the list and its own tag, and a label built from the tag's display text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.InputChip
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda

class MediaTagsExternalSyntheticLambda71(val sortedValues: List<String>, val showAllTags: MutableState<Boolean>, val onChange: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val scope = obj as FlowRowScope
        val composer = obj2 as Composer
        val intValue = obj3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            // The chip loop sits in its own replaceable group, so a changing number of chips does
            // not shift the slots of the button group after it.
            composer.startReplaceGroup(-1215079548)
            val state = showAllTags
            val list = sortedValues
            // Only the first three tags are shown until the list is expanded
            for (str in if (state.value) list else list.take(3)) {
                val strTagLabel = tagLabel(str, composer)
                val function = onChange
                // The handler cache is rebuilt when the callback, the list instance or this tag
                // changes; a new list with equal contents still counts as a change, because
                // changedInstance compares identity.
                val changed = composer.changed(function) or composer.changedInstance(list) or composer.changed(str)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = MediaTagsExternalSyntheticLambda105(function, list, str, 0.toByte())
                    composer.updateRememberedValue(onClick)
                }
                // Every chip is drawn as selected, and the same label text feeds both the chip
                // label and its second slot.
                InputChip(true, onClick as Function0<Unit>,
                    rememberComposableLambda(981952572, true, MediaTagsExternalSyntheticLambda106(strTagLabel, 0.toByte()), composer), null, false,
                    rememberComposableLambda(775087809, true, MediaTagsExternalSyntheticLambda107(strTagLabel), composer), null, null, null, null, composer,
                    12583302)
            }
            composer.endReplaceGroup()
            // For example, five tags collapsed give three chips plus the button, while exactly
            // three tags give three chips and no button, since the test is strictly greater than
            // three.
            if (list.size > 3) {
                composer.startReplaceGroup(-1215068838)
                val changed = composer.changed(state)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = MediaTagsExternalSyntheticLambda108(state, 0.toByte())
                    composer.updateRememberedValue(onClick)
                }
                TextButton(onClick as Function0<Unit>, null, false, null, null, null,
                    rememberComposableLambda(1232166253, true, MediaTagsExternalSyntheticLambda109(state), composer), composer, 805306368, 510)
                composer.endReplaceGroup()
            } else {
                // An empty group under its own key keeps the composition structure distinct from
                // the branch that draws the button.
                composer.startReplaceGroup(987730253)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
