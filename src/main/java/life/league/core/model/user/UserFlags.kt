/*
 * Holds a user's feature and onboarding switches as mutable booleans filled from an org.json
 * object when the object is built. The constructor reads the nested object once. After that the
 * properties are plain fields that callers may change, and later edits to the source JSON do not
 * reach them.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass
import org.json.JSONObject

/**
 * Also marked for Moshi code generation, which produces an adapter separate from the
 * JSONObject-based init below.
 */
@JsonClass(generateAdapter = true)
class UserFlags(
    json: JSONObject? = null
) {
    var isFtuxViewed: Boolean
    var isHealthGoalsEnabled: Boolean
    var isClaimsAssistantV1: Boolean
    var isClaimsAssistantFtuxViewed: Boolean
    var isGoalsFtuxViewed: Boolean
    var isMobileEnrollment: Boolean
    var isManageDependentV2: Boolean
    var isEnableIngestPhysicalCard: Boolean
    var isEnableWalletCardStatusSelection: Boolean
    var isModularFlexEnrollment: Boolean
    var isHealthProfileEnabled: Boolean
    var isNewMarketplace: Boolean
    var showHCSalesforceChat: Boolean
    var isChatTranscriptsEnabled: Boolean

    init {
        // Flags come from the nested "flags" object; any missing flag is false.
        val flags = json?.optJSONObject("flags")
        // optBoolean also accepts the strings "true" and "false" regardless of case, and any other
        // value type falls back to false. The elvis covers a missing flags object.
        isFtuxViewed = flags?.optBoolean("app_ftux_version_2", false) ?: false
        isHealthGoalsEnabled = flags?.optBoolean("health_goals_enabled", false) ?: false
        isClaimsAssistantV1 = flags?.optBoolean("claims_assistant", false) ?: false
        isClaimsAssistantFtuxViewed = flags?.optBoolean("claims_assistant_ftux_viewed", false) ?: false
        isGoalsFtuxViewed  = flags?.optBoolean("health_goals_ftux", false) ?: false
        isMobileEnrollment  = flags?.optBoolean("mobile_enrollment", false) ?: false
        isManageDependentV2 = flags?.optBoolean("manage_dependent_v2", false) ?: false
        isEnableIngestPhysicalCard = flags?.optBoolean("enable_ingest_physical_card", false) ?: false
        isEnableWalletCardStatusSelection = flags?.optBoolean("enable_wallet_card_status_selection", false) ?: false
        isModularFlexEnrollment = flags?.optBoolean("modular_flex_enrolment", false) ?: false
        isHealthProfileEnabled = flags?.optBoolean("enable_health_profile", false) ?: false
        isNewMarketplace = flags?.optBoolean("new_marketplace", false) ?: false
        showHCSalesforceChat = flags?.optBoolean("health_concierge_salesforce_chat", false) ?: false
        isChatTranscriptsEnabled = flags?.optBoolean("salesforce_chat_transcripts", false) ?: false
    }
}
