/*
 * Fills the tag editor's lazy list in a fixed order. It adds a fixed item when more than one tag
 * set is edited, a search header outside modify mode, one row per tree node, an empty-state item,
 * suggestions, and an optional footer. Conditions are read from captured state when this builder
 * runs, so changes to modifyMode or sugs1 take effect only when the list content is built again.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class MediaTagsLambda46(val tagList: List<*>, val tree: List<*>, val sugs0: List<*>, val modifyLocalState: Function2<*, *, *>?, val modifyMode: MutableState<Boolean>, val query: MutableState<String>, val sugs1: MutableState<String>, val modifyMode0: MutableState<String?>, val queryBuffer: MutableState<String>, val localState: Set<*>, val localState1: Set<*>, val localState2: Set<*>, val sortSaved: Map<String?, Int>, val sortFreq: Map<String, Int>, val lastHook: MutableState<String>, val expanded: MutableState<String?>) : Function1<LazyListScope, Unit>{
    override fun invoke(scope: LazyListScope) {
        if (tagList.size > 1) {
            scope.item(content = `ComposableSingletons$MediaTagsKt`.`_lambda$_507533984`)
        }
        val editing = modifyMode.value
        if (!editing) {
            val header = MediaTagsLambda65(query, sugs1, modifyMode0, queryBuffer)
            scope.item(content = ComposableLambdaImpl(545822857, true, header))
        }
        val keyOf = MediaTagsLambda66()
        // Rows are keyed through MediaTagsLambda66, so the lazy list keeps each row's item state
        // attached to its key when the tree is reordered.
        val count = tree.size
        val key = `MediaTagsKt$TagTreeEditor$lambda$36$2$0$$inlined$items$default$2`(keyOf, tree)
        val contentType = `MediaTagsKt$TagTreeEditor$lambda$36$2$0$$inlined$items$default$3`(tree)
        val row = `MediaTagsKt$TagTreeEditor$lambda$36$2$0$$inlined$items$default$4`(tree, localState, localState1,
            localState2, sortSaved, tagList, modifyMode0, queryBuffer, sortFreq, lastHook, modifyMode, sugs1)
        scope.items(count, key, contentType, ComposableLambdaImpl(802480018, true, row))
        // The empty-state item is added next to an items call with zero count, so an empty tree
        // still shows one item.
        if (tree.isEmpty()) {
            val empty = MediaTagsLambda67(modifyMode)
            scope.item(content = ComposableLambdaImpl(428186088, true, empty))
        }
        // Suggestions only while not editing and with no search text
        if (!modifyMode.value && sugs1.value.isBlank()) {
            if (sugs0.isNotEmpty()) {
                val suggestions = MediaTagsLambda68(sugs0, localState1, localState2, sortSaved, tagList, modifyMode0, queryBuffer, sortFreq)
                scope.item(content = ComposableLambdaImpl(310549319, true, suggestions))
            }
        }
        // The footer appears only when a modify callback was supplied.
        if (modifyLocalState != null) {
            val footer = MediaTagsLambda69(expanded, modifyLocalState)
            scope.item(content = ComposableLambdaImpl(192912550, true, footer))
        }
    }
}
