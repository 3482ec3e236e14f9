/*
 * Lets Room store HouseholdPoints as a column by passing its class to the shared
 * BaseTypeConverter.
 */
package life.league.roadrunner.repository.database.typeconverter

import life.league.core.cache.typeconverter.BaseTypeConverter
import life.league.roadrunner.model.HouseholdPoints

class HouseholdPointsTypeConverter :
    BaseTypeConverter<HouseholdPoints>(HouseholdPoints::class.java)
