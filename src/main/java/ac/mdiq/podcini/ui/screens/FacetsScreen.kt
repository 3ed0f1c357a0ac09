/*
 * Keeps the facets screen's composable lambdas as static singletons. Each field wraps a fixed
 * block in ComposableLambdaImpl with its group key and tracked set to false. Because the blocks
 * never change, nothing needs invalidating, and all fields are built once on first access.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.`AppGatewayRegistry$$ExternalSyntheticLambda2`

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Composable lambda singletons of the facets screen, keyed by their compose group keys
object `ComposableSingletons$FacetsScreenKt` {
    @JvmField val `lambda$1766517327` = ComposableLambdaImpl(1766517327, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda0`())
    @JvmField val `_lambda$_1005349970` = ComposableLambdaImpl(-1005349970, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda1`())
    @JvmField val `lambda$1451923106` = ComposableLambdaImpl(1451923106, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda2`())
    /**
     * This is one of only two local blocks here that take a byte argument. The value goes only to
     * the block's constructor.
     */
    @JvmField val `lambda$1097668141` = ComposableLambdaImpl(1097668141, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda3`(0.toByte()))
    @JvmField val `_lambda$_1441053527` = ComposableLambdaImpl(-1441053527, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda4`())
    @JvmField val `lambda$1074799524` = ComposableLambdaImpl(1074799524, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda5`())
    @JvmField val `lambda$761693202` = ComposableLambdaImpl(761693202, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda6`(0.toByte()))
    @JvmField val `_lambda$_474793157` = ComposableLambdaImpl(-474793157, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda7`())
    @JvmField val `lambda$1814729969` = ComposableLambdaImpl(1814729969, false, `ComposableSingletons$FacetsScreenKt$$ExternalSyntheticLambda8`())
    /**
     * The last block comes from a sourcing registry class rather than this screen. Its key is
     * negative, hence the underscore form of the name.
     */
    @JvmField val `_lambda$_1427200560` = ComposableLambdaImpl(-1427200560, false, `AppGatewayRegistry$$ExternalSyntheticLambda2`(1.toByte()))
}
