package life.league.chat

/**
 * The french language code
 */
const val FRENCH_LANG = "fr"
