package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.screens.navBack

/**
 * Uses the same fallback as NavBackAction: navBack runs only if pfNavBack returns false.
 */
class NavBackFallbackAction : () -> Unit {
    override fun invoke() {
        if (!pfNavBack()) navBack()
    }
}
