/*
 * onCreate builds the web view, hooks page completion to updateTitle and loads the address, then
 * calls updateTitle once more straight away. A subclass that overrides updateTitle therefore sets
 * its title both before a load and after every load.
 */
package com.free.vpn.common.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.free.vpn.common.ui.ToolbarCommonActivity;

/**
 * Loads the address passed in the extras under KEY_URL_BUNDLE in a web view that fills the screen.
 */
public class WebViewActivity extends ToolbarCommonActivity {
    /**
     * Tests read this extra by the literal key_url_bundle, so changing the value breaks them.
     */
    public static final String KEY_URL_BUNDLE = "key_url_bundle";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // The client is set before loadUrl so that the first finished page already reaches
        // updateTitle.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                updateTitle();
            }
        });
        webView.loadUrl(getIntent().getStringExtra(KEY_URL_BUNDLE));
        // Right after loadUrl the page title may not be known yet; onPageFinished sets the real
        // one.
        updateTitle();
    }

    /**
     * Shows the loaded page's title; subclasses may show a fixed one instead.
     */
    public void updateTitle() {
        setTitle(webView.getTitle());
    }
}
