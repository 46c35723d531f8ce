/*
 * Exposes an AgentWeb instance through a single read-only property.
 */
package com.elteto.app.setting

import com.just.agentweb.AgentWeb

interface AgentWebHolder {

    val agentWeb: AgentWeb
}
