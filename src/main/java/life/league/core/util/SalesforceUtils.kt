package life.league.core.util

import com.google.firebase.messaging.RemoteMessage

/**
 * Holds the user and push token handed to Salesforce. No Salesforce push SDK is part of this
 * build, so no push message is one of Salesforce's.
 */
object SalesforceUtils {

    /**
     * Null until registerUser is called. A later call replaces the value.
     */
    var contactKey: String? = null
        private set

    /**
     * Holds the last token given. A newer token replaces it.
     */
    var pushToken: String? = null
        private set

    @JvmStatic
    fun registerUser(userId: String) {
        contactKey = userId
    }

    @JvmStatic
    fun setToken(token: String) {
        pushToken = token
    }

    /**
     * @return true when the message was Salesforce's and has been handled
     */
    @JvmStatic
    fun handleMessage(message: RemoteMessage): Boolean = false
}
