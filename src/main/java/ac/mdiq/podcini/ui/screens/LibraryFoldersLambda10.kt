/*
 * Turns a single argument into a side effect chosen by classId. With 0 it stores the String into
 * the MutableState held in f0. Any other value treats f0 as the accessibility delegate and the
 * argument as a ScrollObservationScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.`AndroidComposeViewAccessibilityDelegateCompat$$ExternalSyntheticLambda4`
import androidx.compose.ui.platform.ScrollObservationScope

/**
 * classId is fixed when the instance is built, so each instance always takes the same branch.
 */
internal class LibraryFoldersLambda10(private val f0: kotlin.Any, private val classId: Byte) : Function1<kotlin.Any?, kotlin.Any> {
    override fun invoke(p1: kotlin.Any?): kotlin.Any =
        when (classId) {
            0.toByte() -> Unit.also { (f0 as MutableState<String>).value = p1 as String }
            else -> Unit.also { // while the scope is still registered, observe its reads to schedule scroll events
                val scope = p1 as ScrollObservationScope
                // A scope missing from allScopes is skipped, and no reads are observed for it.
                if (scope.allScopes.contains(scope))
                    (f0 as AndroidComposeViewAccessibilityDelegateCompat).view.snapshotObserver.observer.observeReads(scope,
                        ( f0 as AndroidComposeViewAccessibilityDelegateCompat).scheduleScrollEventIfNeededLambda, `AndroidComposeViewAccessibilityDelegateCompat$$ExternalSyntheticLambda4`(scope, f0 as AndroidComposeViewAccessibilityDelegateCompat))
            }
        }
}
