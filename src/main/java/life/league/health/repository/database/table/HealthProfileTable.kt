/*
 * Wraps the health profile model as a row of a single-row cache table.
 */
package life.league.health.repository.database.table

import life.league.core.cache.table.SingleRowTable
import life.league.health.model.profile.HealthProfile

class HealthProfileTable(
        val healthProfile: HealthProfile
) : SingleRowTable()
