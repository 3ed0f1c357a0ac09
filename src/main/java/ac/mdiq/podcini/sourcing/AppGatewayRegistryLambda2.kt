/*
 * Provides a two-argument function whose behavior is chosen by classId: selector 0 acts as a
 * database write block that turns off the loadExternalApp preference, and any other selector
 * renders the reconcile label text inside the caller's composition.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import io.github.zentelin.krdb.MutableRealm

import kotlin.Unit

import studio.beldavan.podcini.R

/**
 * Shared label content that is invoked directly with the caller's composer instead of through a
 * composable call.
 */
private val reconcileLabel: @Composable () -> Unit = { Text(stringResource(R.string.reconcile_label)) }

class AppGatewayRegistryLambda2(val classId: Byte) : kotlin.Function2<Any?, Any?, Any?> {
    @kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    operator override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        (0).toByte() -> {
            p1 as MutableRealm
            val prefs = p2 as AppPrefs
            prefs.loadExternalApp = false
            Unit
        }
        else -> {
            // A composable lambda compiles to a (Composer, Int) function, so it runs with the caller's composer.
            val content = reconcileLabel as (Composer, Int) -> Unit
            // p2 is the composition's changed-flags Int and is passed through unchanged.
            content(p1 as Composer, p2 as Int)
            Unit
        }
    }
}
