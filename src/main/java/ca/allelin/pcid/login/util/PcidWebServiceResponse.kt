package ca.allelin.pcid.login.util

/**
 * The result of a web service call: its value, or the error it failed with.
 */
internal sealed class PcidWebServiceResponse<out T> {
    data class Success<out T>(val result: T) : PcidWebServiceResponse<T>()
    /**
     * Because the type is Nothing, one Error can stand for a failed response of any T.
     */
    data class Error(val error: PcidWebServiceError) : PcidWebServiceResponse<Nothing>()
}
