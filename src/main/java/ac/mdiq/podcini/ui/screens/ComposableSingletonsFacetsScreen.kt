/*
 * Keeps the Facets screen's long-lived ComposableLambda instances as static fields, each created
 * once when the file's facade class loads. Tracking is off for all of them, and every block
 * ignores its Composer and Int arguments, so calling one draws nothing.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared instances of the screen's composable lambdas, each keyed by its group key.

@JvmField
public val lambda1766517327: ComposableLambda = composableLambdaInstance(1766517327, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-1005349970`: ComposableLambda = composableLambdaInstance(-1005349970, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1451923106: ComposableLambda = composableLambdaInstance(1451923106, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1097668141: ComposableLambda = composableLambdaInstance(1097668141, false, { _: Composer, _: Int -> })

/**
 * The false argument switches off scope tracking. Invoking this instance records no recompose
 * scope that could later be invalidated.
 */
@JvmField
public val `lambda-1441053527`: ComposableLambda = composableLambdaInstance(-1441053527, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1074799524: ComposableLambda = composableLambdaInstance(1074799524, false, { _: Composer, _: Int -> })

@JvmField
public val lambda761693202: ComposableLambda = composableLambdaInstance(761693202, false, { _: Composer, _: Int -> })

@JvmField
public val `lambda-474793157`: ComposableLambda = composableLambdaInstance(-474793157, false, { _: Composer, _: Int -> })

@JvmField
public val lambda1814729969: ComposableLambda = composableLambdaInstance(1814729969, false, { _: Composer, _: Int -> })

/**
 * This is the final instance. Its key -1427200560 is also the group key it opens when invoked.
 */
@JvmField
public val `lambda-1427200560`: ComposableLambda = composableLambdaInstance(-1427200560, false, { _: Composer, _: Int -> })
