/*
 * Provides a two-argument function chosen by classId: selector 0 is a write block over AppPrefs
 * that only checks the argument types, and any other selector returns the current value of the
 * SheetState passed second and ignores the first argument.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import io.github.zentelin.krdb.MutableRealm

import kotlin.Unit

class AttributesLambda6(val classId: Byte) : kotlin.Function2<Any?, Any?, Any?> {
    @OptIn(ExperimentalMaterial3Api::class)
    operator override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        (0).toByte() -> {
            p1 as MutableRealm
            p2 as AppPrefs
            Unit
        }
        else -> (p2 as SheetState).currentValue
    }
}
