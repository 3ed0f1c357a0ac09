/*
 * Shared lambdas: one always yields null, one calls pfNavBack.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.pfNavBack

internal val nullProvider: () -> Any? = { null }

internal val prefsNavBackAction: () -> Unit = { pfNavBack() }
