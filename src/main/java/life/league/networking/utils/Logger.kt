package life.league.networking.utils

/**
 * Logging contract with two overload sets per level: one takes an explicit logRemotely flag, the
 * other leaves the remote choice to the implementation. Only ERROR accepts a Throwable, and that
 * form always takes logRemotely.
 */
interface Logger {
    /**
     * Log [throwable] and [string] with priority ERROR
     */
    fun e(tag: String, string: String, throwable: Throwable?, logRemotely: Boolean)

    /**
     * Log [string] with priority ERROR
     */
    fun e(tag: String, string: String, logRemotely: Boolean)

    /**
     * Log [string] with priority WARNING
     */
    fun w(tag: String, string: String, logRemotely: Boolean)

    /**
     * Log [string] with priority INFORMATION
     */
    fun i(tag: String, string: String, logRemotely: Boolean)

    /**
     * Log [string] with priority DEBUG
     */
    fun d(tag: String, string: String, logRemotely: Boolean)

    /**
     * Log [string] with priority VERBOSE
     */
    fun v(tag: String, string: String, logRemotely: Boolean)

    /**
     * Log [string] as a failure that should never happen
     */
    fun wtf(tag: String, string: String, logRemotely: Boolean)

    /**
     * Log [string] with priority DEBUG
     */
    fun d(tag: String, string: String)

    /**
     * Log [string] with priority VERBOSE
     */
    fun v(tag: String, string: String)

    /**
     * Log [string] as a failure that should never happen
     */
    fun wtf(tag: String, string: String)

    /**
     * Log [string] with priority WARNING
     */
    fun w(tag: String, string: String)

    /**
     * Log [string] with priority INFORMATION
     */
    fun i(tag: String, string: String)

    /**
     * Log [string] with priority ERROR
     */
    fun e(tag: String, string: String)
}
