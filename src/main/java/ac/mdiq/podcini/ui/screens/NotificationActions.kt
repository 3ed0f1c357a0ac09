/*
 * Builds the top-bar actions for the notifications screen: an overflow button, shown only while
 * the history is non-empty, opens a menu that clears the history either at once or through a
 * confirmation. Both MutableStates are owned by NotificationsScreen, so setting showDialog here
 * makes that screen show its AlertDialog.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import ac.mdiq.podcini.utils.UserErrors
import ac.mdiq.podcini.utils.UserNotice

    @Composable
    fun RowScope.NotificationActions(
        history: State<List<UserNotice>>,
        menuExpanded: MutableState<Boolean>,
        showDialog: MutableState<Boolean>
    ) {
        if (history.value.isNotEmpty()) Box(contentAlignment = Alignment.TopStart) {
            IconButton({ menuExpanded.value = !menuExpanded.value }) { NotificationsMenuIcon() }
            DropdownMenu(menuExpanded.value, { menuExpanded.value = false }) {
                // This item clears the history without asking and closes the menu.
                DropdownMenuItem(
                    { ClearAllMenuText() },
                    { UserErrors.clear(); menuExpanded.value = false })
                if (history.value.isNotEmpty())
                    // The menu is closed before the dialog is raised, so the two never show at the
                    // same time.
                    DropdownMenuItem({ ClearNoticesMenuText() },
                        { menuExpanded.value = false; showDialog.value = true })
            }
        }
    }
