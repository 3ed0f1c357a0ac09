/*
 * Confirmation dialogs waiting to be shown, oldest first. Any code adds a CommonConfirmAttrib;
 * MainActivity shows the first one and removes it when a button is pressed or it is dismissed.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

val commonConfirms: SnapshotStateList<CommonConfirmAttrib> = mutableStateListOf()
