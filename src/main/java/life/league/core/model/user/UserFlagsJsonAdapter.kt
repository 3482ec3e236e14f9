/*
 * Turns a UserFlags into a JSON object of fourteen boolean keys, and back again; the keys are the
 * property names themselves. fromJson collects each key it finds into a nullable local, where null
 * means absent. It then creates a UserFlags with its no-argument constructor and overwrites only
 * the properties whose keys were read. toJson writes all fourteen keys, so its output read back
 * sets every property.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for UserFlags: reads into a flag-less instance, so an absent key stays false.
 */
class UserFlagsJsonAdapter(moshi: Moshi) : JsonAdapter<UserFlags>() {
    /**
     * selectName yields a key's index in this list, and that index must match the when branch that
     * stores the value. Moving a key without renumbering the branches would store its value in
     * another property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isFtuxViewed", "isHealthGoalsEnabled", "isClaimsAssistantV1", "isClaimsAssistantFtuxViewed", "isGoalsFtuxViewed", "isMobileEnrollment", "isManageDependentV2", "isEnableIngestPhysicalCard", "isEnableWalletCardStatusSelection", "isModularFlexEnrollment", "isHealthProfileEnabled", "isNewMarketplace", "showHCSalesforceChat", "isChatTranscriptsEnabled"
    )

    /**
     * One boolean adapter serves all fourteen keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFtuxViewed")

    /**
     * Prints as GeneratedJsonAdapter(UserFlags); 31 is only the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("UserFlags")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserFlags {
        // Null here means only that the key was not read. A JSON null value never lands here,
        // because each branch throws on it instead.
        var isFtuxViewed: Boolean? = null
        var isHealthGoalsEnabled: Boolean? = null
        var isClaimsAssistantV1: Boolean? = null
        var isClaimsAssistantFtuxViewed: Boolean? = null
        var isGoalsFtuxViewed: Boolean? = null
        var isMobileEnrollment: Boolean? = null
        var isManageDependentV2: Boolean? = null
        var isEnableIngestPhysicalCard: Boolean? = null
        var isEnableWalletCardStatusSelection: Boolean? = null
        var isModularFlexEnrollment: Boolean? = null
        var isHealthProfileEnabled: Boolean? = null
        var isNewMarketplace: Boolean? = null
        var showHCSalesforceChat: Boolean? = null
        var isChatTranscriptsEnabled: Boolean? = null
        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are skipped together with their values, so extra keys
                    // in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // The JSON key equals the property name, so unexpectedNull receives the same text
                // twice. It returns a JsonDataException, which the branch throws.
                0 -> isFtuxViewed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFtuxViewed", "isFtuxViewed", reader)
                1 -> isHealthGoalsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHealthGoalsEnabled", "isHealthGoalsEnabled", reader)
                2 -> isClaimsAssistantV1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClaimsAssistantV1", "isClaimsAssistantV1", reader)
                3 -> isClaimsAssistantFtuxViewed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClaimsAssistantFtuxViewed", "isClaimsAssistantFtuxViewed", reader)
                4 -> isGoalsFtuxViewed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGoalsFtuxViewed", "isGoalsFtuxViewed", reader)
                5 -> isMobileEnrollment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobileEnrollment", "isMobileEnrollment", reader)
                6 -> isManageDependentV2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isManageDependentV2", "isManageDependentV2", reader)
                7 -> isEnableIngestPhysicalCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnableIngestPhysicalCard", "isEnableIngestPhysicalCard", reader)
                8 -> isEnableWalletCardStatusSelection = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnableWalletCardStatusSelection", "isEnableWalletCardStatusSelection", reader)
                9 -> isModularFlexEnrollment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isModularFlexEnrollment", "isModularFlexEnrollment", reader)
                10 -> isHealthProfileEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHealthProfileEnabled", "isHealthProfileEnabled", reader)
                11 -> isNewMarketplace = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewMarketplace", "isNewMarketplace", reader)
                12 -> showHCSalesforceChat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showHCSalesforceChat", "showHCSalesforceChat", reader)
                13 -> isChatTranscriptsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChatTranscriptsEnabled", "isChatTranscriptsEnabled", reader)
            }
        }
        reader.endObject()
        // No mask or reflection is needed here: the properties are mutable, so the defaults come
        // from the freshly built object. Example: the JSON {"isNewMarketplace":true} sets only
        // isNewMarketplace, and the other thirteen keep the values UserFlags() gave them.
        val result = UserFlags()
        result.apply {
            // The elvis keeps the constructed value when the local is null, which means the key
            // was absent.
            this.isFtuxViewed = isFtuxViewed ?: this.isFtuxViewed
            this.isHealthGoalsEnabled = isHealthGoalsEnabled ?: this.isHealthGoalsEnabled
            this.isClaimsAssistantV1 = isClaimsAssistantV1 ?: this.isClaimsAssistantV1
            this.isClaimsAssistantFtuxViewed = isClaimsAssistantFtuxViewed ?: this.isClaimsAssistantFtuxViewed
            this.isGoalsFtuxViewed = isGoalsFtuxViewed ?: this.isGoalsFtuxViewed
            this.isMobileEnrollment = isMobileEnrollment ?: this.isMobileEnrollment
            this.isManageDependentV2 = isManageDependentV2 ?: this.isManageDependentV2
            this.isEnableIngestPhysicalCard = isEnableIngestPhysicalCard ?: this.isEnableIngestPhysicalCard
            this.isEnableWalletCardStatusSelection = isEnableWalletCardStatusSelection ?: this.isEnableWalletCardStatusSelection
            this.isModularFlexEnrollment = isModularFlexEnrollment ?: this.isModularFlexEnrollment
            this.isHealthProfileEnabled = isHealthProfileEnabled ?: this.isHealthProfileEnabled
            this.isNewMarketplace = isNewMarketplace ?: this.isNewMarketplace
            this.showHCSalesforceChat = showHCSalesforceChat ?: this.showHCSalesforceChat
            this.isChatTranscriptsEnabled = isChatTranscriptsEnabled ?: this.isChatTranscriptsEnabled
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserFlags?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. The order has no effect on fromJson, which matches
        // keys by name.
        writer.beginObject()
        writer.name("isFtuxViewed")
        booleanAdapter.toJson(writer, value.isFtuxViewed)
        writer.name("isHealthGoalsEnabled")
        booleanAdapter.toJson(writer, value.isHealthGoalsEnabled)
        writer.name("isClaimsAssistantV1")
        booleanAdapter.toJson(writer, value.isClaimsAssistantV1)
        writer.name("isClaimsAssistantFtuxViewed")
        booleanAdapter.toJson(writer, value.isClaimsAssistantFtuxViewed)
        writer.name("isGoalsFtuxViewed")
        booleanAdapter.toJson(writer, value.isGoalsFtuxViewed)
        writer.name("isMobileEnrollment")
        booleanAdapter.toJson(writer, value.isMobileEnrollment)
        writer.name("isManageDependentV2")
        booleanAdapter.toJson(writer, value.isManageDependentV2)
        writer.name("isEnableIngestPhysicalCard")
        booleanAdapter.toJson(writer, value.isEnableIngestPhysicalCard)
        writer.name("isEnableWalletCardStatusSelection")
        booleanAdapter.toJson(writer, value.isEnableWalletCardStatusSelection)
        writer.name("isModularFlexEnrollment")
        booleanAdapter.toJson(writer, value.isModularFlexEnrollment)
        writer.name("isHealthProfileEnabled")
        booleanAdapter.toJson(writer, value.isHealthProfileEnabled)
        writer.name("isNewMarketplace")
        booleanAdapter.toJson(writer, value.isNewMarketplace)
        writer.name("showHCSalesforceChat")
        booleanAdapter.toJson(writer, value.showHCSalesforceChat)
        writer.name("isChatTranscriptsEnabled")
        booleanAdapter.toJson(writer, value.isChatTranscriptsEnabled)
        writer.endObject()
    }
}
