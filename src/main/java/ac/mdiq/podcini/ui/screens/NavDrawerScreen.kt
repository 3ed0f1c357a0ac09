/*
 * Holds one Row-content lambda and three Column-content lambdas as shared top-level values. Each
 * is created once with a fixed key and tracked set to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, each registered under its fixed group key.

val lambda_1544553877 = composableLambdaInstance(-1544553877, false) { it: RowScope, composer: Composer?, changed: Int -> }

/**
 * The ColumnScope first parameter restricts this value to content slots whose receiver is a
 * Column's scope.
 */
val lambda_661845785 = composableLambdaInstance(-661845785, false) { it: ColumnScope, composer: Composer?, changed: Int -> }

val lambda_1356617516 = composableLambdaInstance(-1356617516, false) { it: ColumnScope, composer: Composer?, changed: Int -> }

val lambda817301584 = composableLambdaInstance(817301584, false) { it: ColumnScope, composer: Composer?, changed: Int -> }
