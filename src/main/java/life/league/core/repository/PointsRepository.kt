/*
 * Abstract base whose subclasses report points eligibility to the callback as a Boolean.
 */
package life.league.core.repository

import kotlinx.coroutines.CoroutineScope

abstract class PointsRepository(val repository: Repository) {
    abstract fun getPointsEligibility(
        coroutineScope: CoroutineScope,
        callback: (Boolean) -> Unit,
    )
}
