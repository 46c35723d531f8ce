// Stands in for AgentWeb (com.just.agentweb, not served here): a built AgentWeb before its first
// page.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** The WebView is set up when built, so nothing is left to prepare here. */
    public PreAgentWeb ready() {
        return this;
    }

    /** Loads [url] (nothing when it is empty) and gives the AgentWeb. */
    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
        return agentWeb;
    }

    public AgentWeb get() {
        return agentWeb;
    }
}
