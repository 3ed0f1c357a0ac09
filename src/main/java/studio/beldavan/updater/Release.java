/*
 * Picks the Android APK for the newest release from a catalogue product JSON object and turns it
 * into immutable metadata: version, version code, absolute URL, SHA-256 and size. select finds the
 * release whose id equals the platform's latest, takes the version code from the id's suffix,
 * builds candidate file names in priority order and returns the first asset matching name,
 * platform and channel. It returns null when nothing is newer or no asset matches, and throws when
 * the URL or integrity fields break the fixed origin and limits. requireTrustedUrl is the check
 * Transfer.open applies to every connection.
 */
package studio.beldavan.updater;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/** Update metadata selected from the catalogue. */
public final class Release {
  public final String version;
  public final long code;
  public final String url;
  public final String sha256;
  public final long size;

  public Release(String version, long code, String url, String sha256, long size) {
    this.version = version;
    this.code = code;
    this.url = url;
    this.sha256 = sha256;
    this.size = size;
  }

  public static Release select(JSONObject product, String app, String edition, String active,
      List<String> abis, long installed) throws Exception {
    if (!app.equals(product.getString("id"))) throw new IllegalArgumentException("Wrong app");
    JSONObject latestMap = product.optJSONObject("latestByPlatform");
    // When latestByPlatform is present, its android entry wins, defaulting to an empty string.
    String latest = latestMap == null ? product.getString("latest") : latestMap.optString("android", "");
    JSONArray releases = product.getJSONArray("releases");
    for (int i = 0; i < releases.length(); i++) {
      JSONObject release = releases.getJSONObject(i);
      if (!latest.equals(release.getString("id"))) continue;
      String version = release.getString("version");
      // The id must be the version, a hyphen, then digits; for example, version 2.1 with id 2.1-57
      // gives substring(4), so the code is 57.
      if (!latest.matches(Pattern.quote(version) + "-[0-9]+")) return null;
      long code = Long.parseLong(latest.substring(version.length() + 1));
      if (code <= installed) return null;
      String prefix = "android-" + (edition.isEmpty() ? "" : edition + "-");
      List<String> files = new ArrayList<>();
      // With abis [arm64-v8a], no edition and channel stable, the order is
      // android-arm64-stable.apk, android-universal-stable.apk, android-stable.apk; earlier names
      // win because files drive the outer loop.
      for (String abi : abis) {
        if ("arm64-v8a".equals(abi)) files.add(prefix + "arm64-" + active + ".apk");
        else if ("x86_64".equals(abi)) files.add(prefix + "x64-" + active + ".apk");
      }
      files.add(prefix + "universal-" + active + ".apk");
      if (edition.isEmpty()) files.add(prefix + active + ".apk");
      JSONArray assets = release.getJSONArray("assets");
      for (String file : files) {
        for (int j = 0; j < assets.length(); j++) {
          JSONObject asset = assets.getJSONObject(j);
          if (!file.equals(asset.getString("name")) || !"android".equals(asset.getString("platform")) ||
              !active.equals(asset.getString("channel"))) continue;
          String relative = "/apps/" + app + "/" + latest + "/" + file;
          String url = asset.getString("url");
          // The catalogue may give the URL either relative or absolute on ORIGIN, but the returned
          // Release always carries the absolute form.
          if (!url.equals(relative) && !url.equals(Transfer.ORIGIN + relative)) {
            throw new IllegalArgumentException("Untrusted URL");
          }
          String sha256 = asset.getString("sha256");
          long size = asset.getLong("size");
          if (!sha256.matches("[a-fA-F0-9]{64}") || size <= 0 || size > Transfer.MAX_BYTES) {
            throw new IllegalArgumentException("Invalid integrity metadata");
          }
          return new Release(version, code, Transfer.ORIGIN + relative, sha256, size);
        }
      }
      return null;
    }
    return null;
  }

  public static void requireTrustedUrl(String text) {
    URI uri = URI.create(text);
    if (!"https".equals(uri.getScheme()) || !Transfer.HOST.equals(uri.getHost()) ||
        uri.getRawUserInfo() != null || uri.getPort() != -1 || uri.getRawFragment() != null) {
      throw new IllegalArgumentException("Untrusted endpoint");
    }
  }
}
