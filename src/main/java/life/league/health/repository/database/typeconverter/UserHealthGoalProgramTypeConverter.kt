/*
 * Converts UserHealthGoalPrograms values for cache storage by giving its class to the shared
 * BaseTypeConverter.
 */
package life.league.health.repository.database.typeconverter

import life.league.core.cache.typeconverter.BaseTypeConverter
import life.league.health.model.programs.UserHealthGoalPrograms

class UserHealthGoalProgramTypeConverter : BaseTypeConverter<UserHealthGoalPrograms>(
        UserHealthGoalPrograms::class.java
)
