/*
 * Lets Room store Identity as a column by passing its class to BaseTypeConverter.
 */
package life.league.roadrunner.repository.database.typeconverter

import life.league.core.cache.typeconverter.BaseTypeConverter
import life.league.roadrunner.model.Identity

class IdentityTypeConverter :
    BaseTypeConverter<Identity>(Identity::class.java)
