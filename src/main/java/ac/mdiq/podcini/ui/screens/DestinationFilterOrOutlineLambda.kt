/*
 * One function object whose behavior depends on classId. With 0, it turns typed text into an
 * updated LibraryDestination and passes it to the stored callback. With any other value, it builds
 * a draw cache: it computes a shape outline and installs a content-drawing block that uses that
 * outline and a color producer. What f0 and f1 must hold depends on the branch, so the constructor
 * arguments have to match classId or the casts throw ClassCastException.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.`TextFieldDefaults$sam$androidx_compose_ui_graphics_ColorProducer$0`
import androidx.compose.material3.internal.`TextFieldImplKt$$ExternalSyntheticLambda10`
import androidx.compose.ui.draw.`CacheDrawScope$$ExternalSyntheticLambda0`
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DestinationFilterOrOutlineLambda(private val f0: Any?, private val f1: Any?, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Only 0 selects the filter branch; every other classId goes to the drawing branch.
        return when (classId.toInt()) {
            0 -> {
                val destination = f1 as LibraryDestination
                // Replaces the first field of the destination's filter with the given text
                (f0 as (LibraryDestination) -> Any?).invoke(destination.copy(filter = destination.filter.copy(p1 as String)))
                Unit
            }
            else -> {
                val scope = p1 as CacheDrawScope
                // The scope is passed as the Density, so the shape can turn dp-based sizes into
                // pixels for the current size.
                val outline = (f0 as Shape).createOutline(scope.size, scope.layoutDirection, scope)
                // The DrawResult returned by onDrawWithContent is this branch's return value.
                scope.onDrawWithContent(`CacheDrawScope$$ExternalSyntheticLambda0`(`TextFieldImplKt$$ExternalSyntheticLambda10`(outline, f1 as `TextFieldDefaults$sam$androidx_compose_ui_graphics_ColorProducer$0`), 0.toByte()) as ContentDrawScope.() -> Unit)
            }
        }
    }
}
