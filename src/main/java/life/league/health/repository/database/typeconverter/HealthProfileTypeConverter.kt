/*
 * Converts HealthProfile values for cache storage through the shared BaseTypeConverter.
 */
package life.league.health.repository.database.typeconverter

import life.league.core.cache.typeconverter.BaseTypeConverter
import life.league.health.model.profile.HealthProfile

class HealthProfileTypeConverter : BaseTypeConverter<HealthProfile>(HealthProfile::class.java)
