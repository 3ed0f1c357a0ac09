/*
 * Fills a LazyListScope for a tag tree editor, adding items in a fixed order: a header when there
 * is more than one root, an input item while not loading, one item for each node, an empty-state
 * item when there are no nodes, a suggestions item when idle with a blank query, and a trailing
 * item when extra is set. The MutableState fields are read here and passed into the item content
 * lambdas, so the list follows their current values each time it is rebuilt.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.ktor.http.`CookieDateParser$$ExternalSyntheticLambda2`

class MediaTagsKtExternalSyntheticLambda46(
    val roots: List<*>,
    val nodes: List<*>,
    val suggestions: List<*>,
    val extra: ((Any?, Any?) -> Any?)?,
    val isLoading: MutableState<Boolean>,
    val selection: MutableState<Any?>,
    val query: MutableState<String>,
    val splitLegacy: MutableState<Boolean>,
    val nestedLegacy: MutableState<Boolean>,
    val expandedTags: Set<*>,
    val partialTags: Set<*>,
    val checkedTags: Set<*>,
    val childrenByTag: Map<*, *>,
    val parentByTag: Map<*, *>,
    val expanded: MutableState<Any?>,
    val status: MutableState<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // A single root gets no header, while two or more get one.
        if (roots.size > 1) {
            p1.item(content = ComposableSingletons.MediaTagsKt.lambda1886165180)
        }
        val booleanValue = isLoading.value
        if (!booleanValue) {
            val lambda1 =
                MediaTagsKtExternalSyntheticLambda65(selection, query, splitLegacy, nestedLegacy)
            p1.item(content = ComposableLambdaImpl(461918949, true, lambda1))
        }
        val lambda1 = `CookieDateParser$$ExternalSyntheticLambda2`(1.toByte())
        val size = nodes.size
        // Following LazyListScope.items, o1 gives each node's key and o2 its content type, and o3
        // draws the node row from the expansion, partial and checked sets and the parent and child
        // maps.
        val o1 = MediaTagsKtTagTreeEditorLambda36_2_0InlinedItemsDefault2(lambda1, nodes)
        val o2 = MediaTagsKtTagTreeEditorLambda36_2_0InlinedItemsDefault3(nodes)
        val set = partialTags
        val set1 = checkedTags
        val map1 = childrenByTag
        val map = parentByTag
        val o3 =
            MediaTagsKtTagTreeEditorLambda36_2_0InlinedItemsDefault4(
                nodes,
                expandedTags,
                set,
                set1,
                map1,
                roots,
                splitLegacy,
                nestedLegacy,
                map,
                expanded,
                isLoading,
                query
            )
        val lambdaImpl: ComposableLambdaImpl = ComposableLambdaImpl(802480018, true, o3)
        p1.items(size, o1, o2, lambdaImpl)
        // Shown in place of rows when nodes is empty; it gets isLoading, so its content can differ
        // while loading.
        if (nodes.isEmpty()) {
            val lambda2 = MediaTagsKtExternalSyntheticLambda67(isLoading)
            p1.item(content = ComposableLambdaImpl(291079492, true, lambda2))
        }
        // A query of only spaces counts as blank, so suggestions still show for it.
        if (!(isLoading.value as Boolean) && (query.value as String).isBlank()) {
            if (suggestions.isNotEmpty()) {
                val lambda2 =
                    MediaTagsKtExternalSyntheticLambda68(
                        suggestions,
                        set,
                        set1,
                        map1,
                        roots,
                        splitLegacy,
                        nestedLegacy,
                        map
                    )
                p1.item(content = ComposableLambdaImpl(120240035, true, lambda2))
            }
        }
        // The status item comes last, after suggestions, and only when an extra callback is given.
        val extra = this.extra
        if (extra != null) {
            val lambda2 = MediaTagsKtExternalSyntheticLambda69(status, extra)
            p1.item(content = ComposableLambdaImpl(-50599422, true, lambda2))
        }
    }
}
