/*
 * Turns a UserConfig into a JSON object with thirteen snake_case keys, and back again. fromJson
 * reads each key it finds into a local variable. It also records in an int mask which of the
 * thirteen keys were present. It then builds the object through UserConfig's defaults constructor,
 * so every absent key gets the default declared in UserConfig instead of the local's placeholder.
 * The reflected constructor is looked up once and kept in constructorRef for later reads. toJson
 * writes all thirteen keys, in the same order as options, whatever their values.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserConfigJsonAdapter(moshi: Moshi) : JsonAdapter<UserConfig>() {
    /**
     * selectName returns a key's index in this list, and that index picks both the when branch and
     * the mask bit in fromJson. Reordering or inserting a key means renumbering both; for example,
     * must_accept_terms is index 10 and clears bit 10 (0xfffffbff).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hide_submit_claims",
        "claims_processed_externally",
        "show_health_at_work",
        "claims_assistant_skip_insurance_details_view",
        "show_benefit_summary",
        "hide_banking_info",
        "member_banking_info_types",
        "show_add_dependents_with_qle",
        "show_add_dependents_without_qle",
        "show_dependents_menu_item",
        "must_accept_terms",
        "terms_url",
        "marketplace_url"
    )

    /**
     * One adapter serves all ten boolean keys, although it is requested under the first key's
     * property name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hideSubmitClaims")

    /**
     * Used only for member_banking_info_types.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "bankingPaymentTypes")

    /**
     * Serves both terms_url and marketplace_url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "termsUrl")

    /**
     * Constructor cached for fromJson. It is volatile so a thread sees a reference another thread
     * stored. Threads that race while it is still null each look it up and store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserConfig>? = null

    /**
     * Prints as GeneratedJsonAdapter(UserConfig); 32 is only the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("UserConfig")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserConfig {
        // Booleans start as false and the rest as null only as placeholders. A non-null boolean is
        // needed because the constructor takes primitive booleans, and reflection cannot fill
        // those from null. For a key left unread, its still-set mask bit makes the constructor use
        // UserConfig's default instead of this placeholder.
        var hideSubmitClaims: Boolean? = false
        var areClaimsProcessedExternally: Boolean? = false
        var showHealthAtWork: Boolean? = false
        var claimsAssistantSkipInsuranceDetailsView: Boolean? = false
        var showBenefitSummary: Boolean? = false
        var hideBankingInfo: Boolean? = false
        var bankingPaymentTypes: List<String>? = null
        var showAddDependentsQle: Boolean? = false
        var showAddDependentsWithoutQle: Boolean? = false
        var showDependentsMenuItem: Boolean? = false
        var mustAcceptTerms: Boolean? = false
        var termsUrl: String? = null
        var marketplaceUrl: String? = null
        // Every bit starts set, meaning "use the default"; reading a field clears its bit.
        var mask = -1
        reader.beginObject()
        // Keys may arrive in any order. A repeated key overwrites the earlier value; its bit is
        // already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options: its name and its whole value, nested or not, are
                    // skipped, and no mask bit changes.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming both the property
                    // and the JSON key. An absent key behaves differently: it keeps the default.
                    // Clearing bit 0 next makes the constructor take the value just read.
                    hideSubmitClaims = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideSubmitClaims", "hide_submit_claims", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    areClaimsProcessedExternally = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areClaimsProcessedExternally", "claims_processed_externally", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    showHealthAtWork = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showHealthAtWork", "show_health_at_work", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    claimsAssistantSkipInsuranceDetailsView = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimsAssistantSkipInsuranceDetailsView", "claims_assistant_skip_insurance_details_view", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    showBenefitSummary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showBenefitSummary", "show_benefit_summary", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    hideBankingInfo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideBankingInfo", "hide_banking_info", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // Index 6 clears bit 6 (0xffffffbf is every bit but 0x40). A null list throws
                    // in the same way as a null boolean.
                    bankingPaymentTypes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankingPaymentTypes", "member_banking_info_types", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    showAddDependentsQle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAddDependentsQle", "show_add_dependents_with_qle", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    showAddDependentsWithoutQle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAddDependentsWithoutQle", "show_add_dependents_without_qle", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    showDependentsMenuItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDependentsMenuItem", "show_dependents_menu_item", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    mustAcceptTerms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mustAcceptTerms", "must_accept_terms", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    termsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsUrl", "terms_url", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    marketplaceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketplaceUrl", "marketplace_url", reader)
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // Reads the volatile field once, so the null check and the call use the same reference.
        // Example: if only hide_submit_claims and terms_url were read, mask is -1 with bits 0 and
        // 11 cleared, which is 0xfffff7fe. The other eleven parameters then take UserConfig's
        // defaults. Bits 13 to 31 stay set but have no parameters.
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            // Kotlin's defaults constructor takes the thirteen properties, then the presence mask,
            // then a marker argument. The marker is passed as null and only sets this signature
            // apart from the ordinary constructor.
            val constructor = UserConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(hideSubmitClaims, areClaimsProcessedExternally, showHealthAtWork, claimsAssistantSkipInsuranceDetailsView, showBenefitSummary, hideBankingInfo, bankingPaymentTypes, showAddDependentsQle, showAddDependentsWithoutQle, showDependentsMenuItem, mustAcceptTerms, termsUrl, marketplaceUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: UserConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even one whose value equals UserConfig's default. Output read back
        // by fromJson therefore clears all thirteen bits and takes no defaults.
        writer.beginObject()
        writer.name("hide_submit_claims")
        booleanAdapter.toJson(writer, value.hideSubmitClaims)
        writer.name("claims_processed_externally")
        booleanAdapter.toJson(writer, value.areClaimsProcessedExternally)
        writer.name("show_health_at_work")
        booleanAdapter.toJson(writer, value.showHealthAtWork)
        writer.name("claims_assistant_skip_insurance_details_view")
        booleanAdapter.toJson(writer, value.claimsAssistantSkipInsuranceDetailsView)
        writer.name("show_benefit_summary")
        booleanAdapter.toJson(writer, value.showBenefitSummary)
        writer.name("hide_banking_info")
        booleanAdapter.toJson(writer, value.hideBankingInfo)
        writer.name("member_banking_info_types")
        listOfStringAdapter.toJson(writer, value.bankingPaymentTypes)
        writer.name("show_add_dependents_with_qle")
        booleanAdapter.toJson(writer, value.showAddDependentsQle)
        writer.name("show_add_dependents_without_qle")
        booleanAdapter.toJson(writer, value.showAddDependentsWithoutQle)
        writer.name("show_dependents_menu_item")
        booleanAdapter.toJson(writer, value.showDependentsMenuItem)
        writer.name("must_accept_terms")
        booleanAdapter.toJson(writer, value.mustAcceptTerms)
        writer.name("terms_url")
        stringAdapter.toJson(writer, value.termsUrl)
        writer.name("marketplace_url")
        stringAdapter.toJson(writer, value.marketplaceUrl)
        writer.endObject()
    }
}
