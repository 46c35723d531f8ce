// Stands in for AgentWeb (com.just.agentweb, not served here): the WebViewClient an AgentWeb takes;
// pages open in the WebView itself.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
