/*
 * Holds the settings for the login web view: environment, client credentials, relying party,
 * intent, language and optional basic-auth credentials that default to empty.
 */
package ca.allelin.pcid.login

import ca.allelin.pcid.login.internal.Environment
import ca.allelin.pcid.login.internal.Intent
import ca.allelin.pcid.login.internal.Language

data class PcidLoginWebViewConfiguration(
    val environment: Environment,
    val clientId: String,
    val clientSecret: String,
    val relyingParty: String,
    val intent: Intent,
    val language: Language,
    val basicAuthUserName: String = "",
    val basicAuthPassword: String = ""
)
