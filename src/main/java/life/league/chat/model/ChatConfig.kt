/*
 * Groups the organization id, live-agent endpoints, pod and agent list for chat.
 */
package life.league.chat.model

data class ChatConfig(
    val orgId: String,
    val liveAgentEndpoint: String,
    val deploymentScriptUrl: String,
    val liveAgentPod: String,
    val chatAgents: List<ChatAgent>
)
