/*
 * Converts HealthGoalProgram values for cache storage by giving its class to the shared
 * BaseTypeConverter.
 */
package life.league.health.repository.database.typeconverter

import life.league.core.cache.typeconverter.BaseTypeConverter
import life.league.health.model.programs.HealthGoalProgram

class HealthGoalProgramTypeConverter : BaseTypeConverter<HealthGoalProgram>(
        HealthGoalProgram::class.java
)
