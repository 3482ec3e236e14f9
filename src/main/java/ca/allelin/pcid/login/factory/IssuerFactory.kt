package ca.allelin.pcid.login.factory

/**
 * The issuer every token of the identity service must name.
 */
internal fun getOracleIssuer(): String = "https://identity.oraclecloud.com/"
