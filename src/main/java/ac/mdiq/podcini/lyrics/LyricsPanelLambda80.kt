/*
 * One-argument callback on two captured values: kind 0 fills a LazyListScope with one item per
 * element of the list held in the first state, and any other kind lays a ViewFactoryHolder out
 * against a LayoutNode.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.compose.ui.viewinterop.layoutAccordingTo

class LyricsPanelLambda80(private val first: Any, private val second: Any, private val kind: Byte) : kotlin.jvm.functions.Function1<Any?, Any?> {
 override fun invoke(p1: Any?): Any? = when (kind) {
  0.toByte() -> run {
   @Suppress("UNCHECKED_CAST")
   val state: MutableState<List<*>> = this.first as MutableState<List<*>>
   val index: MutableIntState = this.second as MutableIntState
   val scope: LazyListScope = p1 as LazyListScope
   // The list is read once per call, so the item count, the content type and the item content all
   // use the same list instance.
   val lines: List<*> = state.value
   val size: Int = lines.size
   val contentType = `LyricsPanelKt$TapDialog$lambda$9$0$0$0$$inlined$itemsIndexed$default$2`(lines)
   val itemContent = `LyricsPanelKt$TapDialog$lambda$9$0$0$0$$inlined$itemsIndexed$default$3`(index, lines)
   // The item key is null, so items are identified by position; each item's content also receives
   // the index state.
   scope.items(size, null, contentType, ComposableLambdaImpl(2039820996, true, itemContent))
   Unit
  }
  else -> run {
   (this.first as ViewFactoryHolder).layoutAccordingTo(this.second as LayoutNode)
   Unit
  }
 }
}
