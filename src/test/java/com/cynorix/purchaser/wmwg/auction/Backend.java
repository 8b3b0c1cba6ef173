/*
 * Shared fixture for the Robolectric tests: start resets the data file and makes sure a server
 * listens, data and write let a test read and edit that file between requests, and waitFor drives
 * the main looper until an asynchronous result arrives. A server still listening from an earlier
 * test is reused; only the data file is reset.
 */
package com.cynorix.purchaser.wmwg.auction;

import android.os.Looper;

import com.cynorix.purchaser.wmwg.auction.utils.ConfigMapUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs stubs/backend/server.py on the port of the app's base_url against a fresh copy of data.json.
 */
public class Backend {
    /**
     * The server is started with this path, so edits written here change its answers.
     */
    public static final File DATA = new File("target/backend-data.json");

    private static int port;

    public static void start() throws Exception {
        // Copying before the listening check means a reused server also sees fresh data, since
        // only the file changes.
        Files.copy(new File("stubs/backend/data.json").toPath(), DATA.toPath(), StandardCopyOption.REPLACE_EXISTING);
        port = new URI(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        if (listening()) {
            return;
        }
        final Process server = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", String.valueOf(port), "--data", DATA.getPath())
                .redirectErrorStream(true).redirectOutput(new File("target/backend.log")).start();
        // The hook stops the server when the test JVM exits, not after each test.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                server.destroy();
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return listening();
            }
        });
    }

    private static boolean listening() {
        // Any connection failure, including a refused one, counts as not listening; a successful
        // socket is closed at once.
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stores the config of data.json in the local config table, as the splash does.
     */
    public static void storeConfig() throws Exception {
        HashMap<String, String> config = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : data().getAsJsonObject("config").entrySet()) {
            // getAsString needs each config value to be a JSON primitive.
            config.put(entry.getKey(), entry.getValue().getAsString());
        }
        ConfigMapUtils.saveConfigeToDb(config);
    }

    public static JsonObject data() throws Exception {
        // Each call rereads the file, so the result is a detached copy and edits take effect only
        // through write.
        return new JsonParser().parse(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void write(JsonObject data) throws Exception {
        Files.write(DATA.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first lets posted main-thread work run before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The deadline is wall-clock time, unlike the looper's clock, so it bounds real
            // waiting for the server.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            Thread.sleep(20);
        }
    }
}
