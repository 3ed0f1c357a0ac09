/*
 * Provides a two-argument function chosen by classId: selector 0 is a database write block over a
 * Volume that only checks the argument types and changes nothing, and any other selector draws the
 * search icon, with the archive-search string as its content description, using the caller's
 * composer.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.storage.model.Volume

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import io.github.zentelin.krdb.MutableRealm

import kotlin.Unit

import studio.beldavan.podcini.R

private val searchIcon: @Composable () -> Unit = {
    Icon(ImageVector.vectorResource(R.drawable.ic_search), stringResource(R.string.archive_search))
}

class CatalogReceiverLambda0(val classId: Byte) : kotlin.Function2<Any?, Any?, Any?> {
    @kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    operator override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        (0).toByte() -> {
            // If an argument has the wrong type, the cast throws ClassCastException before
            // anything is returned.
            p1 as MutableRealm
            p2 as Volume
            Unit
        }
        else -> {
            // A composable lambda compiles to a (Composer, Int) function, so it runs with the caller's composer.
            val content = searchIcon as (Composer, Int) -> Unit
            content(p1 as Composer, p2 as Int)
            Unit
        }
    }
}
