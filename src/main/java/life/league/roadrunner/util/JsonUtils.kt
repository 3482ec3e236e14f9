/*
 * Uses BaseJsonUtils as it is and registers no API-specific JSON adapters.
 */
package life.league.roadrunner.util

import life.league.core.util.BaseJsonUtils

object JsonUtils : BaseJsonUtils() {

    override fun getAPISpecificJsonAdapters(): List<Any> = emptyList()
}
