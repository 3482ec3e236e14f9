package life.league.roadrunner.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Identity(
    val id: String = "",
    val identifier: String = "",
    val memberId: String = "",
    val nickname: String = "",
    val permissions: String = "",
    val status: String = "",
    val type: String = "",
    val identityType: String = "PCHEALTH"
) {
    /**
     * Builds an Identity whose identifier is "LGE" followed by userId, with every other field at
     * its default. For example, userId "42" gives "LGE42".
     */
    constructor(
        userId: String
    ) : this(identifier = "LGE$userId")
}

// Returns the first identity belonging to the given member, or null if there is none.
fun List<Identity>.filterForMemberIdentity(memberId: String) = firstOrNull { it.memberId == memberId }
