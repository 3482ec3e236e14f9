/*
 * Room type converter for LifemarketMerchList, with all conversion behaviour taken from
 * BaseTypeConverter for that class.
 */
package life.league.marketplace.repository.database.typeconverter

import life.league.core.cache.typeconverter.BaseTypeConverter
import life.league.marketplace.lifemarket.LifemarketMerchList

class LifemarketMerchListTypeConverter : BaseTypeConverter<LifemarketMerchList>(LifemarketMerchList::class.java)
