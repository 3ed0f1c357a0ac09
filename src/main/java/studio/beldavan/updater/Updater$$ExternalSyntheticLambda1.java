/*
 * Wraps one captured object, f$0, and uses it in two roles. As a ReorderingBufferQueue consumer,
 * it passes buffers to CeaUtil with a FragmentedMp4Extractor's CEA track outputs. latest() treats
 * f$0 as the Application, fetches its update manifest through Transfer.open and Transfer.copy, and
 * finds the release marked latest for android. It compares that release's build number with the
 * installed code and picks the most specific APK asset for the device ABIs, edition and build
 * channel. It returns null when nothing newer or matching exists and throws when the metadata is
 * inconsistent.
 */
package studio.beldavan.updater;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import studio.beldavan.podcini.R;

public final class Updater$$ExternalSyntheticLambda1 implements ReorderingBufferQueue.OutputConsumer {
    public final Object f$0;

    public Updater$$ExternalSyntheticLambda1(Object target) {
        this.f$0 = target;
    }

    @Override
    public void consume(long timeUs, ParsableByteArray buffer) {
        // f$0 must be a FragmentedMp4Extractor here, or the cast throws.
        CeaUtil.consume(timeUs, buffer, ((FragmentedMp4Extractor) this.f$0).ceaTrackOutputs);
    }

    public Release latest() throws PackageManager.NameNotFoundException, IOException, JSONException {
        // For this method f$0 must be the Application, or the cast throws.
        Context context = (Application) f$0;
        String appId = context.getString(R.string.camille_update_app_id);
        HttpsURLConnection c = Transfer.open("https://download.updates.example/api/v1/" + appId + ".json");
        String body;
        try (InputStream is = c.getInputStream(); ByteArrayOutputStream os = new ByteArrayOutputStream()) {
            // The manifest is capped at 1048576 bytes; size -1 skips the truncation check.
            Transfer.copy(is, os, 1048576L, -1L, null);
            body = os.toString("UTF-8");
        } finally {
            c.disconnect();
        }
        JSONObject manifest = new JSONObject(body);
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // Debuggable builds only match debug assets, and all others only match release assets.
        String channel = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
        String edition = context.getString(R.string.camille_update_edition);
        List<String> abis = Arrays.asList(Build.SUPPORTED_ABIS);
        long code = Updater.code(info);
        if (!appId.equals(manifest.getString("id"))) throw new IOException("Wrong app");
        JSONObject byPlatform = manifest.optJSONObject("latestByPlatform");
        // If latestByPlatform is present, only its android entry is used and "latest" is ignored.
        String latestId = byPlatform == null ? manifest.getString("latest") : byPlatform.optString("android", "");
        JSONArray releases = manifest.getJSONArray("releases");
        for (int i = 0; i < releases.length(); i++) {
            JSONObject release = releases.getJSONObject(i);
            // The method returns inside the first matching release, so later entries with the same
            // id are never examined.
            if (!latestId.equals(release.getString("id"))) continue;
            String version = release.getString("version");
            // release ids have the form "<version>-<build>"
            if (!latestId.matches(Pattern.quote(version) + "-[0-9]+")) return null;
            long build = Long.parseLong(latestId.substring(version.length() + 1));
            // A build no higher than the installed code means no update.
            if (build <= code) return null;
            // candidate asset names, most specific first
            String prefix = "android-" + (edition.isEmpty() ? "" : edition + "-");
            List<String> names = new ArrayList<>();
            for (String abi : abis) {
                if ("arm64-v8a".equals(abi)) names.add(prefix + "arm64-" + channel + ".apk");
                else if ("x86_64".equals(abi)) names.add(prefix + "x64-" + channel + ".apk");
            }
            names.add(prefix + "universal-" + channel + ".apk");
            if (edition.isEmpty()) names.add(prefix + channel + ".apk");
            JSONArray assets = release.getJSONArray("assets");
            // Names form the outer loop, so the preference order wins over the order of assets in
            // the JSON.
            for (String name : names) {
                for (int j = 0; j < assets.length(); j++) {
                    JSONObject asset = assets.getJSONObject(j);
                    if (!name.equals(asset.getString("name")) || !"android".equals(asset.getString("platform")) || !channel.equals(asset.getString("channel"))) continue;
                    String path = "/apps/" + appId + "/" + latestId + "/" + name;
                    String url = asset.getString("url");
                    // The url must equal the expected path, either relative or on the update host,
                    // and the returned Release always uses the rebuilt absolute URL.
                    if (!url.equals(path) && !url.equals("https://download.updates.example" + path)) throw new IOException("Untrusted URL");
                    String sha256 = asset.getString("sha256");
                    long size = asset.getLong("size");
                    // The hash must be exactly 64 hex characters and the size between 1 byte and 1
                    // GiB, because download later uses this size as its byte cap.
                    if (!sha256.matches("[a-fA-F0-9]{64}") || size <= 0 || size > 1073741824L) throw new IOException("Invalid integrity metadata");
                    return new Release(build, size, version, "https://download.updates.example" + path, sha256);
                }
            }
            // The latest release exists but has no asset for this device, edition or channel.
            return null;
        }
        return null;
    }
}
