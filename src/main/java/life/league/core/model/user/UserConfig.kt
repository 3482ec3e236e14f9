/*
 * Carries one user's feature flags and URLs as read from JSON, mapping each snake_case key onto a
 * Kotlin property.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses a property's default when its key is absent, so a missing flag
 * reads as false and a missing list as empty. An explicit JSON null for any of these non-null
 * properties makes parsing fail instead.
 */
@JsonClass(generateAdapter = true)
data class UserConfig(
    @Json(name = "hide_submit_claims") val hideSubmitClaims: Boolean = false,
    @Json(name = "claims_processed_externally") val areClaimsProcessedExternally: Boolean = false,
    @Json(name = "show_health_at_work") val showHealthAtWork: Boolean = false,
    @Json(name = "claims_assistant_skip_insurance_details_view") val claimsAssistantSkipInsuranceDetailsView: Boolean = false,
    @Json(name = "show_benefit_summary") val showBenefitSummary: Boolean = false,
    @Json(name = "hide_banking_info") val hideBankingInfo: Boolean = false,
    @Json(name = "member_banking_info_types") val bankingPaymentTypes: List<String> = listOf(),
    @Json(name = "show_add_dependents_with_qle") val showAddDependentsQle: Boolean = false,
    @Json(name = "show_add_dependents_without_qle") val showAddDependentsWithoutQle: Boolean = false,
    @Json(name = "show_dependents_menu_item") val showDependentsMenuItem: Boolean = false,
    @Json(name = "must_accept_terms") val mustAcceptTerms: Boolean = false,
    @Json(name = "terms_url") val termsUrl: String = "",
    @Json(name = "marketplace_url") val marketplaceUrl: String = ""
)
