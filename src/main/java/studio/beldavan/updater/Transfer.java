/*
 * Fetches catalogue JSON and APK files over HTTPS from one fixed host, enforcing size, time and
 * checksum limits. open checks the URL through Release.requireTrustedUrl, turns off redirects and
 * caching, and returns only connections that answered 200. catalogue and download both go through
 * open, stream through copy and then disconnect. download writes exactly the expected byte count
 * to the target file, and verify then rehashes it from disk against the expected SHA-256.
 */
package studio.beldavan.updater;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

/** HTTPS transport with a fixed endpoint and integrity checks. */
public final class Transfer {
  static final String HOST = System.getProperty("podcini.host.updater", "download.example");
  static final String ORIGIN = "https://" + HOST;
  /**
   * 1 GiB, the largest asset size Release.select accepts.
   */
  static final long MAX_BYTES = 1024L * 1024L * 1024L;
  // Ten minutes for a whole transfer.
  private static final long TRANSFER_TIMEOUT_NANOS = 600_000_000_000L;

  public interface Progress {
    void update(int percent);
  }

  public static HttpsURLConnection open(String url) throws IOException {
    Release.requireTrustedUrl(url);
    HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
    // With redirects off, the body can only come from the host requireTrustedUrl approved.
    connection.setInstanceFollowRedirects(false);
    connection.setConnectTimeout(15_000);
    connection.setReadTimeout(20_000);
    // Identity encoding keeps the received byte count equal to the declared asset size that copy
    // enforces.
    connection.setRequestProperty("Accept-Encoding", "identity");
    connection.setUseCaches(false);
    try {
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("Unexpected HTTP status");
      return connection;
    } catch (IOException failure) {
      connection.disconnect();
      throw failure;
    }
  }

  public static String catalogue(String endpoint) throws Exception {
    HttpsURLConnection connection = open(ORIGIN + "/api/v1/" + endpoint + ".json");
    try (InputStream input = connection.getInputStream(); ByteArrayOutputStream output = new ByteArrayOutputStream()) {
      // Catalogue bodies are capped at 1 MiB; expected -1 skips the length check and there is no
      // progress callback.
      copy(input, output, 1024L * 1024L, -1, null);
      return output.toString("UTF-8");
    } finally {
      connection.disconnect();
    }
  }

  public static void download(Release release, File target, Progress progress) throws Exception {
    HttpsURLConnection connection = open(release.url);
    try (InputStream input = connection.getInputStream();
        FileOutputStream output = new FileOutputStream(target)) {
      copy(input, output, release.size, release.size, progress);
    } finally {
      connection.disconnect();
    }
    verify(target, release.size, release.sha256);
  }

  public static void copy(InputStream input, OutputStream output, long limit, long expected,
      Progress progress)
      throws IOException {
    byte[] buffer = new byte[32 * 1024];
    long total = 0;
    int lastPercent = -1;
    long deadline = System.nanoTime() + TRANSFER_TIMEOUT_NANOS;
    for (int read; (read = input.read(buffer)) != -1; ) {
      total += read;
      // The limit is checked before writing, so excess bytes never reach output; the deadline
      // bounds the whole loop but is only checked after a read returns.
      if (total > limit || System.nanoTime() > deadline) throw new IOException("Transfer limit exceeded");
      output.write(buffer, 0, read);
      // For example, 50,000 of 200,000 bytes gives 25; progress fires only when the value changes,
      // so at most about 101 calls.
      int percent = expected <= 0 ? 0 : (int) (total * 100 / expected);
      if (progress != null && percent != lastPercent) progress.update(lastPercent = percent);
    }
    // Any non-negative expected requires an exact byte count, catching streams that close early.
    if (expected >= 0 && total != expected) throw new IOException("Truncated download");
  }

  public static void verify(File file, long size, String expectedSha256) throws Exception {
    // Checking the length first avoids hashing a file of the wrong size.
    if (file.length() != size) throw new IOException("Wrong size");
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    try (InputStream input = new FileInputStream(file)) {
      byte[] buffer = new byte[32 * 1024];
      for (int read; (read = input.read(buffer)) != -1; ) digest.update(buffer, 0, read);
    }
    StringBuilder actual = new StringBuilder();
    // Builds lowercase hex, compared ignoring case because select accepts either case in the
    // catalogue.
    for (byte value : digest.digest()) actual.append(String.format(Locale.ROOT, "%02x", value & 0xff));
    if (!actual.toString().equalsIgnoreCase(expectedSha256)) throw new IOException("Checksum mismatch");
  }
}
