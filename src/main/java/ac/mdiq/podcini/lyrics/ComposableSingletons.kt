/*
 * Holds nineteen top-level composable lambdas whose bodies ignore both the Composer and the Int
 * change-flag arguments and emit nothing, so any slot given one renders empty. Each instance is
 * built once, when the file's class is initialised, and is then shared by every caller rather than
 * a new lambda being allocated on each composition.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the lyrics panel, each keyed by its group key and untracked.

val lambda1 = composableLambdaInstance(-983541134, false) { _: Composer?, _: Int -> }

/**
 * The keys in this list are all distinct, so each instance forms its own group; keep any added key
 * distinct too.
 */
val lambda2 = composableLambdaInstance(-994450650, false) { _: Composer?, _: Int -> }

val lambda3 = composableLambdaInstance(-2099677955, false) { _: Composer?, _: Int -> }

val lambda4 = composableLambdaInstance(359352020, false) { _: Composer?, _: Int -> }

val lambda5 = composableLambdaInstance(2045251955, false) { _: Composer?, _: Int -> }

val lambda6 = composableLambdaInstance(271476349, false) { _: Composer?, _: Int -> }

val lambda7 = composableLambdaInstance(-1122059060, false) { _: Composer?, _: Int -> }

val lambda8 = composableLambdaInstance(-787198987, false) { _: Composer?, _: Int -> }

val lambda9 = composableLambdaInstance(56647196, false) { _: Composer?, _: Int -> }

val lambda10 = composableLambdaInstance(-158181957, false) { _: Composer?, _: Int -> }

val lambda11 = composableLambdaInstance(49284947, false) { _: Composer?, _: Int -> }

val lambda12 = composableLambdaInstance(-82428992, false) { _: Composer?, _: Int -> }

val lambda13 = composableLambdaInstance(-587840263, false) { _: Composer?, _: Int -> }

val lambda14 = composableLambdaInstance(-380373359, false) { _: Composer?, _: Int -> }

val lambda15 = composableLambdaInstance(-512087298, false) { _: Composer?, _: Int -> }

val lambda16 = composableLambdaInstance(-802669416, false) { _: Composer?, _: Int -> }

val lambda17 = composableLambdaInstance(144497527, false) { _: Composer?, _: Int -> }

val lambda18 = composableLambdaInstance(127836726, false) { _: Composer?, _: Int -> }

/**
 * The body reads no state, so the untracked instance never needs recomposing on its own.
 */
val lambda19 = composableLambdaInstance(831740473, false) { _: Composer?, _: Int -> }
