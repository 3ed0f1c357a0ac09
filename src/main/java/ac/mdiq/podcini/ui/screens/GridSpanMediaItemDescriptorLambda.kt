/*
 * Holds three unrelated mappings chosen by classId. With 0 a grid item spans the full line, with 1
 * a media category becomes a browsable MediaItem, and any other value fills in a class serial
 * descriptor. Each branch casts its argument, so an item of the wrong type throws
 * ClassCastException.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.PlaybackService
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import nl.adaptivity.xmlutil.XmlDynamicNameMarker
import nl.adaptivity.xmlutil.util.CompactFragmentSerializer

class GridSpanMediaItemDescriptorLambda(private val classId: Byte) : (Any?) -> Any? {
    override operator fun invoke(item: Any?): Any? = when (classId) {
        0.toByte() -> run {
            val scope: LazyGridItemSpanScope = item as LazyGridItemSpanScope
            // Using maxLineSpan makes the item cover every column, for example a span of 3 in a
            // three-column grid.
            GridItemSpan(scope.maxLineSpan)
        }
        1.toByte() -> run {
            // The category's id becomes the media id and its title becomes the metadata title.
            val category = item as PlaybackService.MediaRepository.MediaCategory
            val builder = MediaItem.Builder()
            builder.setMediaId(category.id)
            val metadataBuilder = MediaMetadata.Builder()
            metadataBuilder.setTitle(category.title)
            // The item is marked browsable but not playable, so it can be opened to list children
            // but not started.
            metadataBuilder.setIsBrowsable(true)
            metadataBuilder.setIsPlayable(false)
            metadataBuilder.setMediaType(20)
            builder.setMediaMetadata(metadataBuilder.build())
            builder.build()
        }
        else -> run {
            // The descriptor gets the XmlDynamicNameMarker annotation and declares namespaces
            // before content. That order fixes their element indices as 0 and 1.
            val descriptorBuilder: ClassSerialDescriptorBuilder = item as ClassSerialDescriptorBuilder
            descriptorBuilder.annotations = listOf(XmlDynamicNameMarker())
            descriptorBuilder.element("namespaces", CompactFragmentSerializer.namespacesSerializer.descriptor)
            descriptorBuilder.element("content", String.serializer().descriptor)
            Unit
        }
    }
}
