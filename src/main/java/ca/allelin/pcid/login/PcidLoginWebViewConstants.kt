package ca.allelin.pcid.login

class PcidLoginWebViewConstants {

    companion object {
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
