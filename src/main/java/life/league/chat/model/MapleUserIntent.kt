/*
 * Closed set of user intents, each rendering a string value; the consult variants append their
 * service id, so Consult("42") gives "Consult/42".
 */
package life.league.chat.model

sealed class MapleUserIntent {

    abstract val value: String

    object SignIn : MapleUserIntent() {
        override val value: String = "SignIn"
    }

    data class Consult(val serviceId: String) : MapleUserIntent() {
        override val value: String = "Consult/$serviceId"
    }

    data class CreateConsult(val serviceId: String) : MapleUserIntent() {
        override val value: String = "CreateConsult/$serviceId"
    }
}
