/*
 * Creates the diagnostics screen's reusable composable lambdas once, when the file's properties
 * are initialized. Each is bound to a fixed key and a body object, so callers share one instance
 * per body across compositions.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.TTSEngineDoTTS2Lambda3

import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, each registered under its Compose group key.
val diagnosticsSingleton1 = composableLambdaInstance(-338768372, false, DiagnosticsScreenLambda0())

val diagnosticsSingleton2 = composableLambdaInstance(1905790026, false, DiagnosticsScreenLambda1())

/**
 * This entry takes its body from a TTS engine class, with 1 passed to pick the variant. Its key
 * still identifies the group.
 */
val diagnosticsSingleton3 = composableLambdaInstance(-1408709787, false, TTSEngineDoTTS2Lambda3(1))

val diagnosticsSingleton4 = composableLambdaInstance(-286430588, false, DiagnosticsScreenLambda3())

val diagnosticsSingleton5 = composableLambdaInstance(-1222241030, false, DiagnosticsScreenLambda4())

val diagnosticsSingleton6 = composableLambdaInstance(-2022719077, false, DiagnosticsScreenLambda5())

val diagnosticsSingleton7 = composableLambdaInstance(-1574520140, false, DiagnosticsScreenLambda6())

val diagnosticsSingleton8 = composableLambdaInstance(-1148233742, false, DiagnosticsScreenLambda7())

val diagnosticsSingleton9 = composableLambdaInstance(1030168793, false, DiagnosticsScreenLambda8())
