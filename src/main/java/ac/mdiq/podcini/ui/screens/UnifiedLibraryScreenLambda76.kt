/*
 * Adapts a LibraryBrowseRow call to a parameterless composable. All seven arguments, including the
 * click callback, are captured when the object is built and forwarded unchanged on every
 * invocation, so the row shows only the values it was constructed with.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

class UnifiedLibraryScreenLambda76(private val title: String, private val subtitle: String, private val selected: Boolean, private val icon: ImageVector, private val label: String, private val destination: LibraryDestination,
                                           private val onClick: () -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LibraryBrowseRow(
            title = title,
            subtitle = subtitle,
            selected = selected,
            icon = icon,
            label = label,
            destination = destination,
            onClick = onClick
        )
    }
}
