/*
 * Exposes ten composable lambdas as static fields that are set once, in declaration order, when
 * the object first initializes, and then shared by every reader. Each body is wrapped through
 * composableLambdaInstance with its own integer key and an untracked flag. The first field borrows
 * its body from an io.ktor.client.plugins class, and the rest use this object's classes Lambda1 to
 * Lambda9.
 */
@file:OptIn(ComposeCompilerApi::class)

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import io.ktor.client.plugins.`HttpRequestRetryConfig$$ExternalSyntheticLambda4`

/**
 * Names keep their keys, with a leading underscore standing for a minus sign. For example,
 * `_lambda$_1005349970` maps to key -1005349970.
 */
@Suppress("ObjectPropertyName")
internal object `ComposableSingletons$FacetsScreenKt` {
    /**
     * Its body is a no-argument io.ktor.client.plugins instance. It takes the slot where Lambda0
     * of this object's own set would come, since the own set starts at Lambda1.
     */
    @JvmField
    val `lambda$1766517327`: ComposableLambda = composableLambdaInstance(1766517327, false, `HttpRequestRetryConfig$$ExternalSyntheticLambda4`())

    @JvmField
    val `_lambda$_1005349970`: ComposableLambda = composableLambdaInstance(-1005349970, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda1`())

    @JvmField
    val `lambda$1451923106`: ComposableLambda = composableLambdaInstance(1451923106, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda2`())

    @JvmField
    val `lambda$1097668141`: ComposableLambda = composableLambdaInstance(1097668141, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda3`())

    @JvmField
    val `_lambda$_1441053527`: ComposableLambda = composableLambdaInstance(-1441053527, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda4`())

    @JvmField
    val `lambda$1074799524`: ComposableLambda = composableLambdaInstance(1074799524, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda5`())

    @JvmField
    val `lambda$761693202`: ComposableLambda = composableLambdaInstance(761693202, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda6`())

    @JvmField
    val `_lambda$_474793157`: ComposableLambda = composableLambdaInstance(-474793157, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda7`())

    @JvmField
    val `lambda$1814729969`: ComposableLambda = composableLambdaInstance(1814729969, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda8`())

    /**
     * This is the last field to initialize, holding Lambda9 under key -1427200560.
     */
    @JvmField
    val `_lambda$_1427200560`: ComposableLambda = composableLambdaInstance(-1427200560, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda9`())
}
