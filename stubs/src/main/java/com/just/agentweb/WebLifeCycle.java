// Stands in for AgentWeb (com.just.agentweb, not served here): passes the host's lifecycle to the
// WebView.
package com.just.agentweb;

public interface WebLifeCycle {

    void onResume();

    void onPause();

    /** Stops and destroys the WebView, taking it out of its parent. */
    void onDestroy();
}
