/*
 * Converts HealthGoal values for cache storage through the shared BaseTypeConverter.
 */
package life.league.health.repository.database.typeconverter

import life.league.core.cache.typeconverter.BaseTypeConverter
import life.league.health.model.programs.HealthGoal

class HealthGoalTypeConverter : BaseTypeConverter<HealthGoal>(
        HealthGoal::class.java
)
