/*
 * Holds eighteen composable lambdas as top-level values, all with the same shape: the
 * NavBackStackEntry comes first as an ordinary parameter, not a receiver, followed by the composer
 * and the changed-flags Int. That shape fits content typed as a function of the back stack entry,
 * the form a navigation destination's content takes. Each value is created once, on first access
 * to this file, and reused after that. Only its key sets it apart from the others for the runtime.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

// Shared composable lambda instances, each registered under its fixed group key.

val lambda1787220912 = composableLambdaInstance(1787220912, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

/**
 * Because every value here has the same signature, any one can be passed where another is
 * expected. Swapping two changes which group key the runtime sees, not whether the code compiles.
 */
val lambda2098525017 = composableLambdaInstance(2098525017, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_884760259 = composableLambdaInstance(-884760259, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_1655224283 = composableLambdaInstance(-1655224283, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda1888076071 = composableLambdaInstance(1888076071, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda797154348 = composableLambdaInstance(797154348, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda421320877 = composableLambdaInstance(421320877, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda1292878581 = composableLambdaInstance(1292878581, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_1329769956 = composableLambdaInstance(-1329769956, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

/**
 * The block's Int parameter is named f. The name has no effect on how the runtime calls it.
 */
val lambda_2062848095 = composableLambdaInstance(-2062848095, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda1007340016 = composableLambdaInstance(1007340016, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_1054316441 = composableLambdaInstance(-1054316441, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_2091583406 = composableLambdaInstance(-2091583406, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_280421454 = composableLambdaInstance(-280421454, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda700285584 = composableLambdaInstance(700285584, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda_666970587 = composableLambdaInstance(-666970587, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

val lambda186487031 = composableLambdaInstance(186487031, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }

/**
 * The last value in this file follows the same pattern. No state is shared between these values,
 * and the order of declaration imposes no order of use.
 */
val lambda_612192145 = composableLambdaInstance(-612192145, false) { it: NavBackStackEntry, arg: Composer?, f: Int -> }
