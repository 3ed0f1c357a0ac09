/*
 * Draws one of two layouts chosen by classId, with first and second cast to whatever that branch
 * needs. Branch 0 shows a single button for a library folder, whose remembered click handler gets
 * the folder, the scope and the three shared states. Any other classId shows the selected
 * license's title above select and delete buttons, and both buttons work on the same item list and
 * selected index. The three MutableState fields go straight to the click handlers; the only state
 * this class reads itself is selectedIndex.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.ui.compose.getTextColor
import ac.mdiq.podcini.ui.screens.prefscreens.LicenseDeleteAction
import ac.mdiq.podcini.ui.screens.prefscreens.LicenseSelectAction
import ac.mdiq.podcini.ui.screens.prefscreens.LicensesScreen.LicenseItem
import ac.mdiq.podcini.ui.screens.prefscreens.licenseDeleteButtonContent
import ac.mdiq.podcini.ui.screens.prefscreens.licenseSelectButtonContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class LibraryFoldersActionContent(
    private val first: Any,
    private val second: Any,
    private val state2: MutableState<Any?>,
    private val state3: MutableState<Any?>,
    private val state4: MutableState<Any?>,
    private val classId: Byte,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                // For classId 0, first must be a CoroutineScope and second a LibraryFolder,
                // otherwise these casts throw.
                val scope = first as CoroutineScope
                val folder = second as LibraryFolder
                TextButton(
                    onClick = remember(
                        scope,
                        folder
                    ) { FolderActionClick(state2, folder, scope, state3, state4) },
                    content = folderActionButtonContent
                )
            }

            else -> {
                val items = first as SnapshotStateList<LicenseItem>
                val selectedIndex = second as MutableIntState
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(16.dp)
                ) {
                    // selectedIndex must lie inside items; with an empty list, index 0 on size 0
                    // throws here.
                    Text(
                        text = items[selectedIndex.value].title,
                        style = MaterialTheme.typography.titleLarge,
                        color = getTextColor()
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This remember has no keys, so the select handler keeps the items and
                        // selectedIndex captured on the first composition.
                        TextButton(
                            onClick = remember { LicenseSelectAction(items, selectedIndex) },
                            content = licenseSelectButtonContent
                        )
                        TextButton(
                            onClick = remember(state2) {
                                LicenseDeleteAction(items, state3, state2, selectedIndex, state4)
                            },
                            content = licenseDeleteButtonContent
                        )
                    }
                }
            }
        }
    }
}
