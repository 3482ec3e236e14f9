package ca.allelin.pcid.login

class PcidLoginWebViewConstants {

    companion object {
        /**
         * The 64 characters of the base64url alphabet, all of them unreserved in a URL.
         */
        const val TOKEN_64_CHARSET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

        /**
         * Mixes relative paths with one absolute URL, so matching must handle both forms.
         */
        val FOOTER_PATHS = arrayListOf(
            "/about-us",
            "/terms",
            "/privacy",
            "https://helpdesk.example/portal/s/"
        )
    }
}
