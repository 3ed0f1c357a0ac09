/*
 * Scores codecs by name, giving 1 to those starting with OMX.google or c2.android and 0 to all
 * others; separately offers a Compose helper that loads a string resource inside a replace group.
 */
package androidx.media3.exoplayer.mediacodec;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class CodecNameScoreProvider implements MediaCodecUtil.ScoreProvider {
    public static String loadStringResource(Composer composer, int i, int i2, Composer composer2) {
        // The start and end calls must pair to keep the composer's group structure balanced, while
        // the lookup itself uses composer2.
        composer.startReplaceGroup(i);
        String stringResource = StringResources_androidKt.stringResource(i2, composer2);
        composer.endReplaceGroup();
        return stringResource;
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecUtil.ScoreProvider
    public final int getScore(Object obj) {
        // The cast throws ClassCastException for anything that is not a MediaCodecInfo.
        String str = ((MediaCodecInfo) obj).name;
        // The prefix test is case-sensitive: c2.android.aac.decoder scores 1, OMX.qcom.video
        // scores 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : 0;
    }
}
