package com.cynorix.purchaser.wmwg.auction.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.cynorix.purchaser.wmwg.auction.MyApplicationApp;
import com.cynorix.purchaser.wmwg.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.wmwg.auction.utils.CLog;
import com.cynorix.purchaser.wmwg.auction.utils.ConfigMapUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

/**
 * Description：OSS客户端
 */
public class MyOssClient {

    public OSSClient oss;
    private String endpoint = "";

    /**
     * 单例模式
     */
    private static class SingletonHolder {
        /**
         * The holder class is loaded only on the first getInstance call, and class initialization
         * runs once, so every caller gets the same instance.
         */
        private static final MyOssClient INSTANCE = new MyOssClient();
    }

    public MyOssClient() {
        init();
    }

    public static MyOssClient getInstance() {
        return MyOssClient.SingletonHolder.INSTANCE;
    }

    private String bucket_name;

    /**
     * Reads the endpoint and bucket name from the config stored in the database. A
     * missing key leaves its field null. The map is cleared once the values are copied.
     */
    private void init() {
        HashMap<String, String> endpointMap = ConfigMapUtils.getConfigeFromDb();
        endpoint = endpointMap.get("end_point");
        CLog.e("MyOssClient" , "endpoint====" + endpoint);
        bucket_name = endpointMap.get("bucket_name");
        endpointMap.clear();

        // 由服务器用它保管的密钥签名，密钥不下发到设备
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String data) {
                // Every OSS request is signed by the app's server; the call blocks until it answers.
                return PurchaseApiRequestor.signOss(data);
            }
        };

        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds: 15 * 1000 = 15 seconds.
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次

        OSSLog.enableLog();
        // The client is built on the application context, so this singleton does not hold on to
        // any activity.
        oss = new OSSClient(MyApplicationApp.getInstance(), endpoint, credentialProvider, conf);
        Logger.i("bucket_name is:  " + bucket_name + " ;" +
                        "endpoint is : " + endpoint);

    }
}
