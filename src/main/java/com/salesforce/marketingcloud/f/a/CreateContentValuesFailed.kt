/*
 * Supplies a fixed error message for a failed InboxMessage update.
 */
package com.salesforce.marketingcloud.f.a

internal object CreateContentValuesFailed : () -> String {
    override fun invoke(): String = "Unable to create ContentValues for InboxMessage.  Update failed"
}
