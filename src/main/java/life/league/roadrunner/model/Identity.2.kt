package life.league.roadrunner.model

// Returns the first identity belonging to the given member, or null if there is none.
fun List<Identity>.filterForMemberIdentity(memberId: String) = firstOrNull { it.memberId == memberId }
