/*
 * Column content for a library filter. It offers a tag picker whose options are the current tag
 * stored in f0 plus the catalogue's tags, without duplicates, each paired with its display label.
 * The chosen tag is written back through a remembered callback. Below the picker, a labelled
 * switch is bound to the include-children boolean.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.ui.screens.LogsScreenLambda0
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

internal class PlaylistControlsLambda44(
		private val f0: MutableState<String>,
		private val f1: MutableState<Boolean>,
		private val f2: MutableState<LibraryCatalogue>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        if (p2.shouldExecute(p3 and 0x11 != 16, p3 and 1)) {
            p2.startReplaceGroup(534718904)
            val tags = f2.value.tags
            // Putting f0 first into an insertion-ordered set drops duplicates and keeps the
            // current tag first. For example, f0 "news" with tags ["news","tech"] gives
            // ["news","tech"].
            val mutableSet = (listOf(f0.value) + tags).toMutableSet()
            val iterable = mutableSet.toList()
            val list = ArrayList<Pair<String, String>>(iterable.size)
            val iterator = iterable.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                list.add(Pair(next, tagLabel(next, p2)))
            }
            p2.endReplaceGroup()
            val listOf = listOf(f0.value)
            val changed = p2.changed(f0)
            var rememberedValue = p2.rememberedValue()
            // The picker callback over f0 is rebuilt only when f0 changes or nothing is remembered
            // yet.
            if (changed || rememberedValue == Composer.Companion.Empty) {
				rememberedValue = PlaylistControlsLambda60(f0).also { p2.updateRememberedValue(it) }
            }
            FilterTagPicker(list, listOf, rememberedValue as Function1<String?, *>, p2, 0)
            val f1 = f1
            val booleanValue = f1.value
            val changed2 = p2.changed(f1)
            var rememberedValue2 = p2.rememberedValue()
            if (changed2 || rememberedValue2 == Composer.Companion.Empty) {
				// The switch callback over f1 is remembered the same way and rebuilt only when f1
				// changes.
				rememberedValue2 = LogsScreenLambda0(f1, 1.toByte()).also { p2.updateRememberedValue(it) }
            }
            LabelSwitch(R.string.library_include_children, 0, p2, rememberedValue2 as Function1<Boolean?, *>, booleanValue)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
