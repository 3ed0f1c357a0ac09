/*
 * A one-argument function with two uses chosen by the byte tag. Tag 0 fills a lazy list with one
 * item per property of an episode filter, followed by one trailing item built from context3. Any
 * other tag calls lookupTypeOrStore on an XML format cache with a namespace, a descriptor and
 * context3.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.serialization.descriptors.SerialDescriptor
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.serialization.FormatCache

class ArchiveUiKtExternalSyntheticLambda6(
    private val context: Any?,
    private val context2: Any?,
    private val context3: () -> Any?,
    private val classId: Byte,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // context3 is used by both branches: as the trailing item's content source and as the
        // function passed to the cache lookup.
        val function = context3
        return when (classId) {
            0.toByte() -> {
                val filter = context as EpisodeFilter
                val function1 = context2 as (Any?) -> Any?
                val scope = p1 as LazyListScope
                // The count comes from the filter's property set, so an empty set adds no property
                // rows while the trailing item still appears.
                val size = filter.propertySet.size
                val lambda = ArchiveUiKtExternalSyntheticLambda8(filter, function1)
                scope.items(
                    size,
                    itemContent = ComposableLambdaImpl(191567732, true, lambda)
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                val lambda1 = ArchiveUiKtExternalSyntheticLambda9(function, 0.toByte())
                scope.item(
                    content = ComposableLambdaImpl(-2078187029, true, lambda1)
                        as @Composable LazyItemScope.() -> Unit,
                )
                Unit
            }
            else -> {
                val namespace = context as Namespace
                val descriptor = context2 as SerialDescriptor
                val cache = p1 as FormatCache
                cache.lookupTypeOrStore(namespace, descriptor, function)
            }
        }
    }
}
