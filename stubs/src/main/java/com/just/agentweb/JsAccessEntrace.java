// Stands in for AgentWeb (com.just.agentweb, not served here): calls JavaScript functions of the
// page.
package com.just.agentweb;

public interface JsAccessEntrace {

    /** Calls the page's function [method] with [params] as string arguments. */
    void quickCallJs(String method, String... params);
}
