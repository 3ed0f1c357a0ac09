/*
 * Holds composable lambdas of three shapes as top-level values, each created once and shared. Bare
 * Composer-and-Int ones fit argument-free slots, the LazyItemScope one fits a lazy list item, and
 * the RowScope ones fit Row content. None keeps state, and they can be used in any order.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, each registered under its fixed group key.

val lambda_1609510731 = composableLambdaInstance(-1609510731, false) { composer: Composer?, changed: Int -> }

val lambda117634231 = composableLambdaInstance(117634231, false) { composer: Composer?, changed: Int -> }

/**
 * Here the first parameter is a LazyItemScope. Only its type decides where the
 * value can be plugged in.
 */
val lambda601406268 = composableLambdaInstance(601406268, false) { it: LazyItemScope, composer: Composer?, changed: Int -> }

val lambda_682504899 = composableLambdaInstance(-682504899, false) { it: RowScope, composer: Composer?, changed: Int -> }

val lambda_530867268 = composableLambdaInstance(-530867268, false) { it: RowScope, composer: Composer?, changed: Int -> }

val lambda_1673994222 = composableLambdaInstance(-1673994222, false) { it: RowScope, composer: Composer?, changed: Int -> }

val lambda_1442961959 = composableLambdaInstance(-1442961959, false) { it: RowScope, composer: Composer?, changed: Int -> }

val lambda621211970 = composableLambdaInstance(621211970, false) { it: RowScope, composer: Composer?, changed: Int -> }

val lambda463598228 = composableLambdaInstance(463598228, false) { it: RowScope, composer: Composer?, changed: Int -> }

val lambda1603120400 = composableLambdaInstance(1603120400, false) { it: RowScope, composer: Composer?, changed: Int -> }

/**
 * This takes only the composer and changed-flags Int, so it fits any composable slot that expects
 * no arguments.
 */
val lambda1748213981 = composableLambdaInstance(1748213981, false) { composer: Composer?, changed: Int -> }
