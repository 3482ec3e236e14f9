package ca.allelin.pcid.login.util

import com.android.volley.NetworkResponse

/**
 * This is an object to represent an error that occurred during a web service call.
 */
internal data class PcidWebServiceError(val cause: Throwable?,
                                        val message: String?,
                                        val networkResponse: NetworkResponse?)
