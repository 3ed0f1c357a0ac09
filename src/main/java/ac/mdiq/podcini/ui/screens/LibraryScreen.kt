/*
 * Keeps five navigation-destination lambdas as shared top-level values. Each takes the
 * NavBackStackEntry of the destination being shown, then the composer and changed-flags Int, and
 * is created once with tracked set to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

// Shared composable lambda instances, each registered under its fixed group key.

val lambda_1126418863 = composableLambdaInstance(-1126418863, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_1047618011 = composableLambdaInstance(-1047618011, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_245683809 = composableLambdaInstance(-245683809, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_1305449753 = composableLambdaInstance(-1305449753, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_1437088304 = composableLambdaInstance(-1437088304, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }
