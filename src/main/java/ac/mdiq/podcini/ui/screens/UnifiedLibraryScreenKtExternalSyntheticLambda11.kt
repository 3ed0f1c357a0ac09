/*
 * Shows a button only while folderMessage holds the folders_unavailable string resource. In any
 * other state nothing is emitted.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import ac.mdiq.podcini.storage.model.LibraryDestination
import studio.beldavan.podcini.R

@Composable
fun UnifiedLibraryScreenKtExternalSyntheticLambda11(
    folderMessage: MutableIntState,
    folderDialog: MutableState<Boolean>,
    sections: List<LibraryDestination>
) {
    if (folderMessage.intValue == R.string.folders_unavailable) {
        TextButton(
            onClick = remember(folderMessage, folderDialog, sections) {
                UnifiedLibraryScreenKtExternalSyntheticLambda43(folderMessage, folderDialog, sections)
            },
            content = ComposableSingletonsUnifiedLibraryScreenKt.lambda1713408790
        )
    }
}
