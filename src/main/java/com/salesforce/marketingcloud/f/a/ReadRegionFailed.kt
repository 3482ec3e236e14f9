/*
 * Supplies a fixed error message when the region cannot be read from the database.
 */
package com.salesforce.marketingcloud.f.a

internal object ReadRegionFailed : () -> String {
    override fun invoke(): String = "Unable to read region from DB"
}
