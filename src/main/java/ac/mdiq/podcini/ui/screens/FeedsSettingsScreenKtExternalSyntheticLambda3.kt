/*
 * Serves as a two-argument function with two uses: variant 0 composes FeedsSettingsScreen with the
 * supplied composer, and any other variant clears autoDeleteLocal on the AppPrefs passed as the
 * second argument.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FeedsSettingsScreenKtExternalSyntheticLambda3 private constructor(private val variant: Byte) : Function2<Any?, Any?, Any?> {

    constructor() : this(1.toByte())

    // Selects the recomposition variant; the value itself is not used
    constructor(marker: Int) : this(0.toByte())

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val composer = p1 as Composer
                FeedsSettingsScreen(updateChangedFlags(1), composer)
            }
            else -> {
                // The first argument is ignored in this branch, and the no-argument constructor is
                // the one that selects it.
                val prefs = p2 as AppPrefs
                prefs.autoDeleteLocal = false
            }
        }
        return Unit
    }
}
