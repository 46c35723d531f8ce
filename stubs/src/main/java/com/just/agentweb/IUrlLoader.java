// Stands in for AgentWeb (com.just.agentweb, not served here): loads pages into the AgentWeb's
// WebView.
package com.just.agentweb;

public interface IUrlLoader {

    void loadUrl(String url);

    void reload();

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
