/*
 * Captures every argument of a library browse row, including its destination and click callback,
 * so the row can be invoked later as a composable lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags

/**
 * The stored changed value, not the one given to invoke, is the one forwarded to the row.
 */
class LibraryBrowseRowContent(val title: String,
                              val subtitle: String,
                              val selected: Boolean,
                              val icon: ImageVector,
                              val contentDescription: String,
                              val destination: LibraryDestination,
                              val onClick: () -> Unit,
                              val changed: Int,
                              defaultsMask: Int) : Function2<Composer, Int, Unit> {
    /**
     * Stored as a Byte, so only the low eight bits of the mask are kept; masks from 0 to 127 come
     * back unchanged through toInt.
     */
    val defaults: Byte = defaultsMask.toByte()

    override fun invoke(composer: Composer, changedFlags: Int) {
        // OR-ing 1 into the stored flags always sets the lowest bit, for example 6 becomes 7.
        LibraryBrowseRow(
            title,
            subtitle,
            selected,
            icon,
            contentDescription,
            destination,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults.toInt()
        )
    }
}
