/*
 * Wraps the AppLanguageSetting call in a function object taking a Composer and an Int, so it can
 * be passed wherever a two-argument callback is expected.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

// Restart callback that recomposes AppLanguageSetting with the forced-change flag set
internal class AppLanguageSettingLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the flags always come from updateChangedFlags(1).
        AppLanguageSetting(updateChangedFlags(1), composer)
    }
}
