/*
 * Opens the page given by the "url" intent extra in an in-app WebView, with the "title" extra
 * shown in the title bar. Both extras are put there by IntentUtils.goBusinessConsult.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

public class BusinessConsultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_consult);
        ((AppNewTitle) findViewById(R.id.apptitle)).setCenterText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        // JavaScript is turned on so that pages relying on scripts can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient attached, links the page follows load inside this WebView
        // rather than being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
