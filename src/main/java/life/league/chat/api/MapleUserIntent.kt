/*
 * Models the user intent sent as user_intent in a Maple authorization request. Each case supplies
 * its own wire string, and the consult cases append the service id.
 */
package life.league.chat.api

sealed class MapleUserIntent {
    abstract val value: String

    data class CreateConsult(val serviceId: String) : MapleUserIntent() {
        override val value: String = "CreateConsult/$serviceId"
    }

    data class Consult(val serviceId: String) : MapleUserIntent() {
        override val value: String = "Consult/$serviceId"
    }

    object SignIn : MapleUserIntent() {
        override val value: String = "SignIn"
    }
}
