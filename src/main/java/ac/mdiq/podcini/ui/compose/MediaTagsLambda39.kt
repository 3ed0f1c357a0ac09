/*
 * Composable body that renders the main tag tree editor over every tag set in localStateMain, with
 * the editable flag on and a remembered header built from MediaTagsLambda60. The selection
 * handler, MediaTagsLambda61, is cached in the composer. It is rebuilt only on first composition
 * or when scope, tagList or sortFreq changes; the other captures, such as modifyLocalState and u,
 * do not trigger a rebuild.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class MediaTagsLambda39(val sortFreq: Function0<Unit>, val scope: CoroutineScope, val tagList: List<*>, val localStateMain: MutableState<List<Set<String>>>, val sortMode: MutableIntState, val modifyLocalState: MutableState<String>, val u: MutableState<Boolean>) : Function2<Composer, Int, Unit>{
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Reading the state value inside composition ties this body to localStateMain, so a
            // new list of sets recomposes it.
            val value = localStateMain.value
            val header = ComposableLambdaKt.rememberComposableLambda(1959874263, true,
                MediaTagsLambda60(tagList, sortMode, sortFreq), composer)
            val invalid = composer.changedInstance(scope) or composer.changedInstance(tagList) or composer.changed(sortFreq)
            var onSelect = composer.rememberedValue()
            if (invalid || onSelect == Composer.Empty) {
                val lambda = MediaTagsLambda61(scope, modifyLocalState, u, tagList, sortFreq)
                composer.updateRememberedValue(lambda)
                onSelect = lambda
            }
            TagTreeEditor(value, sortFreq, true, header, onSelect as Function2<List<String>, List<String>, Unit>, composer, 3456, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
