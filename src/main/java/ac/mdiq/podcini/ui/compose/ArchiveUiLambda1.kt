/*
 * Builds two small lambdas for the archive UI: a composable back button that appears only when
 * asked to, and a Realm update block that writes the auto-backup flag into the prefs object it is
 * handed.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.github.zentelin.krdb.MutableRealm

/** Back button that is only shown when [showBack] is set; [icon] is the button's content. */
internal fun archiveBackButton(showBack: Boolean, icon: @Composable () -> Unit): @Composable () -> Unit = {
    if (showBack) {
        // remember keeps a single ArchiveNavBackAction of kind 0 across recompositions, so the click
        // handler stays the same object and calls navBack.
        val onBack = remember { ArchiveNavBackAction(0) }
        IconButton(onClick = onBack, content = icon)
    }
}

/** Realm update that stores [enabled] as the auto-backup setting. */
internal fun autoBackupUpdate(enabled: Boolean): (MutableRealm, AppPrefs) -> Unit = { _, prefs ->
    prefs.autoBackup = enabled
}
