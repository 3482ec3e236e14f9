package ca.allelin.pcid.login

/**
 * Reasons a page load or a login can fail; the name is passed on as the error text.
 */
enum class PcidErrorCode {
    /**
     * Callers see only the constant's name as the error text, so renaming a constant changes what
     * they receive.
     */
    PAGE_LOAD_FAILED,
    STATE_IS_DIFFERENT,
    MISSING_JWT_KEY_IDENTIFIER,
    MALFORMED_JWK_SET,
    MALFORMED_TOKEN_RESPONSE,
    INVALID_ISSUER,
    INVALID_AUDIENCE,
    INVALID_NONCE,
    TOKEN_EXPIRED
}
