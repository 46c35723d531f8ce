// Stands in for AgentWeb (com.just.agentweb, not served here): gives the WebView an AgentWeb built.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();
}
