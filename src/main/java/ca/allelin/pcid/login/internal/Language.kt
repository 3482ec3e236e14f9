package ca.allelin.pcid.login.internal

/**
 * Languages of the login pages, by their ISO 639-1 code.
 */
enum class Language(val value: String) {
    ENGLISH("en"),
    FRENCH("fr");

    companion object {
        /**
         * The match ignores case, so "FR" gives FRENCH. An unknown code gives null.
         */
        fun from(code: String): Language? = values().firstOrNull { it.value.equals(code, true) }
    }
}
