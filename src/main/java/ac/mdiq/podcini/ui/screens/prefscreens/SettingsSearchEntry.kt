/*
 * Describes one searchable setting by string resource ids, its target screen, and the row to
 * scroll to, which defaults to its own title.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.annotation.StringRes

data class SettingsSearchEntry(
    @param:StringRes val title: Int,
    @param:StringRes val summary: Int,
    @param:StringRes val category: Int,
    val destination: PFNavKey,
    @param:StringRes val anchor: Int = title,
    @param:StringRes val aliases: Int = 0,
)
