/*
 * The icon the Interface page's shortcut dialog shows beside a pin: the icon of the library
 * section the pin opens (librarySectionIcon).
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.ui.screens.librarySectionIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

val LibraryPin.icon: ImageVector
    @Composable get() = librarySectionIcon(destination.section)
