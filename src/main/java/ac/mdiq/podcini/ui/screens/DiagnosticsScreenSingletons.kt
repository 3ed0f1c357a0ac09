/*
 * Holds the diagnostics screen's shared composable blocks as top-level values, each given a fixed
 * key and wrapped untracked in ComposableLambdaImpl so every use shares one instance.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.OutlinedTextFieldMeasurePolicyLambda0
import androidx.compose.material3.OutlinedTextFieldMeasurePolicyLambda1
import androidx.compose.runtime.internal.ComposableLambdaImpl

val lambda338768372 = ComposableLambdaImpl(-338768372,  false, DiagnosticsScreenLambda0())
val lambda1905790026 = ComposableLambdaImpl(1905790026,  false, DiagnosticsScreenLambda1())
/**
 * Argument 0 makes DiagnosticsClearLabel render the clear label; any other value renders
 * nothing.
 */
val lambda1408709787 = ComposableLambdaImpl(-1408709787,  false, DiagnosticsClearLabel(0))
/**
 * Takes its content from a class in the material3 package path, built with argument 1.
 */
val lambda286430588 = ComposableLambdaImpl(-286430588,  false, OutlinedTextFieldMeasurePolicyLambda0(1))
val lambda1222241030 = ComposableLambdaImpl(-1222241030,  false, OutlinedTextFieldMeasurePolicyLambda1(1))
val lambda2022719077 = ComposableLambdaImpl(-2022719077,  false, DiagnosticsScreenLambda5())
val lambda1574520140 = ComposableLambdaImpl(-1574520140,  false, DiagnosticsScreenLambda6())
val lambda1148233742 = ComposableLambdaImpl(-1148233742,  false, DiagnosticsScreenLambda7())
val lambda1030168793 = ComposableLambdaImpl(1030168793,  false, DiagnosticsScreenLambda8())
