/*
 * Builds one ChatConfig from the configuration reply shown below. It holds the organization id,
 * live agent endpoint, deployment script URL and pod, plus one ChatAgent for each object in
 * "chat_agents". Everything is read in the init block, and chatConfig is assigned last, once the
 * agent list is complete. A missing or non-array "chat_agents" logs an error and leaves the config
 * with an empty agent list. Missing string fields read as empty strings.
 */
package life.league.chat.api.response

import life.league.chat.model.ChatAgent
import life.league.chat.model.ChatConfig
import life.league.core.util.Log
import org.json.JSONObject

/**
 * <pre>
{
"organization_id": "ORGANIZATION_ID_PLACEHOLDER",
"live_agent_endpoint": "https://d.la2c1s.salesforceliveagent.com/chat",
"deployment_script_url": "https://d.la2c1s.salesforceliveagent.com/content/g/js/41.0/deployment.js",
"live_agent_pod": "d.la2c1s.salesforceliveagent.com",
"chat_agents": [
{
"deployment_id": "DEPLOYMENT_ID_PLACEHOLDER",
"agent_type": "scorer",
"language": "english",
"button_id": "BUTTON_ID_PLACEHOLDER"
}
]
}
</pre> *
 */

class SalesforceConfigResponse(json: JSONObject) {

    companion object {
        private const val TAG = "SalesforceConfigRespons" // 23 max
    }

    val chatConfig: ChatConfig

    init {

        val organizationId = json.optString("organization_id") ?: ""
        val liveAgentEndpoint = json.optString("live_agent_endpoint") ?: ""
        val deploymentScriptUrl = json.optString("deployment_script_url") ?: ""
        val liveAgentPod = json.optString("live_agent_pod") ?: ""

        // Collected locally and handed to ChatConfig, so the agents are reachable only through
        // chatConfig.
        val chatAgents = mutableListOf<ChatAgent>()

        json.optJSONArray("chat_agents")?.let { chatAgentsArray ->

            val len = chatAgentsArray.length()
            for (i in 0 until len) {
                // Elements that are not objects are dropped without logging.
                chatAgentsArray.optJSONObject(i)?.let { chatAgentJson ->
                    val deploymentId = chatAgentJson.optString("deployment_id")
                    val agentType = chatAgentJson.optString("agent_type")
                    val language = chatAgentJson.optString("language")
                    val buttonId = chatAgentJson.optString("button_id")

                    // Passed by position as deployment id, agent type, language, button id; a
                    // change in ChatAgent's parameter order would silently swap these strings.
                    val chatAgent = ChatAgent(
                        deploymentId,
                        agentType, language, buttonId
                    )

                    chatAgents.add(chatAgent)
                }
            }

        } ?: Log.e("$TAG", "chatAgentArray is null")

        chatConfig = ChatConfig(
            organizationId,
            liveAgentEndpoint,
            deploymentScriptUrl,
            liveAgentPod,
            chatAgents
        )

    }

}
