/*
 * Supplies a fixed error message when a stored InboxMessage cannot be read.
 */
package com.salesforce.marketingcloud.f.a

internal object ReadInboxMessageFailed : () -> String {
    override fun invoke(): String = "Failed to read InboxMessage from our local storage."
}
