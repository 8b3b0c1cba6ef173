/*
 * Checks the URL that the MyOssClient singleton presigns after Backend.storeConfig() has saved the
 * configuration. The URL's host must match the configured endpoint, and its access key id must
 * match oss_access_key. Its signature must equal an HMAC-SHA1 that the test computes with
 * ossSecret, a value the backend data holds outside the config block.
 */
package com.cynorix.purchaser.wmwg.auction.oss;

import android.net.Uri;
import android.util.Base64;

import com.cynorix.purchaser.wmwg.auction.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyOssClientTest {
    @Test
    public void clientUsesStoredEndpointAndTheServerSignsWithTheSecretOnlyItHolds() throws Exception {
        Backend.start();
        Backend.storeConfig();
        JsonObject config = Backend.data().getAsJsonObject("config");
        Uri url = Uri.parse(MyOssClient.getInstance().oss.presignConstrainedObjectURL("fruit", "a.png", 60));
        assertEquals(Uri.parse(config.get("end_point").getAsString()).getHost(), url.getHost());
        assertEquals(config.get("oss_access_key").getAsString(), url.getQueryParameter("OSSAccessKeyId"));
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(Backend.data().get("ossSecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        // The string to sign has the verb, an empty Content-MD5 line, an empty Content-Type line,
        // the expiry taken from the URL, and the resource as /bucket/object.
        String content = "GET\n\n\n" + url.getQueryParameter("Expires") + "\n/fruit/a.png";
        String expected = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        assertEquals(expected, url.getQueryParameter("Signature"));
    }
}
