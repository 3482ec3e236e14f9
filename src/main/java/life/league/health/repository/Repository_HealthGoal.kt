/*
 * Repository extensions that fetch health goal programs and the user's enrolled program from the
 * API, keeping copies in memoryCache and in DAO-backed tables. getHealthGoalPrograms answers from
 * cache first, then requests fresh data, so a callback can fire twice: cached data, then fresh
 * data or a failure. Successful responses are written back through cacheHealthGoalPrograms or the
 * cachedUserHealthGoalPrograms setter.
 */
package life.league.health.repository

import life.league.core.repository.Repository
import life.league.core.util.Log
import life.league.core.util.runOnUiThread
import life.league.health.api.getHealthGoalPrograms
import life.league.health.api.getUserHealthGoalProgram
import life.league.health.model.programs.HealthGoalPrograms
import life.league.health.model.programs.UserHealthGoalPrograms
import life.league.health.repository.database.dao.HealthGoalProgramCategoryDao
import life.league.health.repository.database.dao.HealthGoalProgramDao
import life.league.health.repository.database.dao.UserHealthGoalProgramDao
import life.league.health.repository.database.table.HealthGoalProgramCategoryTable
import life.league.health.repository.database.table.HealthGoalProgramTable
import life.league.health.repository.database.table.UserHealthGoalProgramTable
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import kotlin.concurrent.thread

/**
 * Key for the combined programs-and-categories object in memoryCache; only cacheHealthGoalPrograms
 * writes it and only getCachedHealthGoalPrograms reads it.
 */
private const val HEALTH_GOAL_PROGRAMS_KEY = "health_goal_programs"
private const val TAG = "LeagueRepository_HealthGoal"

// Health Goal Programs
var Repository.cachedUserHealthGoalPrograms: UserHealthGoalPrograms?
  get() =
    (cache.getDao(UserHealthGoalProgramTable::class.java) as? UserHealthGoalProgramDao)?.getTable()?.userHealthGoalProgramData
  /**
   * Private, so only this file updates the stored enrollment; assigning null is ignored rather
   * than clearing the table.
   */
  private set(value) {
    value?.let {
      cache.insertOrUpdate(UserHealthGoalProgramTable(it))
    }
  }

fun Repository.getHealthGoalPrograms(callback: RequestCallback<HealthGoalPrograms>) {
  // Cached data is delivered before the request starts, so callers must accept onSuccess more than
  // once and let the later call replace the earlier.
  getCachedHealthGoalPrograms(callback)
  api.getHealthGoalPrograms(object : RequestCallback<HealthGoalPrograms>() {
    override fun onSuccess(response: HealthGoalPrograms) {
      when (val outcome = Success(response)) {
        is Success<*> -> {
          // Storing before notifying means later calls in the same process are answered from
          // memoryCache instead of the tables.
          cacheHealthGoalPrograms(outcome.response as HealthGoalPrograms)
          callback.onSuccess(outcome.response)
        }
        else -> {
          outcome as Failure
          Log.e(TAG, "Error getting health goal programs ${outcome.errorResponse}")
          callback.onFailure("Error getting health goal programs ${outcome.errorResponse}")
        }
      }
    }

    override fun onFailure(errorResponse: String?) {
      // A null error message becomes an empty string before it is logged and forwarded.
      when (val outcome: Outcome<*> = Failure(errorResponse ?: "")) {
        is Success<*> -> {
          cacheHealthGoalPrograms(outcome.response as HealthGoalPrograms)
          callback.onSuccess(outcome.response as HealthGoalPrograms)
        }
        else -> {
          outcome as Failure
          Log.e(TAG, "Error getting health goal programs ${outcome.errorResponse}")
          callback.onFailure("Error getting health goal programs ${outcome.errorResponse}")
        }
      }
    }
  })
}

private fun Repository.cacheHealthGoalPrograms(healthGoalPrograms: HealthGoalPrograms) {
  memoryCache[HEALTH_GOAL_PROGRAMS_KEY] = healthGoalPrograms

  // Each program and category is upserted one at a time; rows absent from this response are not
  // removed here.
  healthGoalPrograms.programs.forEach {
    cache.insertOrUpdate(HealthGoalProgramTable(it))
  }

  healthGoalPrograms.categories.forEach {
    cache.insertOrUpdate(HealthGoalProgramCategoryTable(it))
  }
}

private fun Repository.getCachedHealthGoalPrograms(callback: RequestCallback<HealthGoalPrograms>) {
  // A memory hit answers synchronously on the calling thread and skips the table read and thread
  // hop.
  if (memoryCache.containsKey(HEALTH_GOAL_PROGRAMS_KEY)) {
    callback.onSuccess(memoryCache[(HEALTH_GOAL_PROGRAMS_KEY)] as HealthGoalPrograms)
    return
  }

  // Table reads run on a new thread; a missing DAO or null table yields empty lists, so a cold
  // start still reports success with zero programs and zero categories.
  thread {
    val programs = (cache.getDao(HealthGoalProgramTable::class.java) as? HealthGoalProgramDao)
      ?.getTable()?.map {
        it.healthGoalProgram
      }?.toMutableList() ?: mutableListOf()

    val categories = (cache.getDao(
      HealthGoalProgramCategoryTable::class.java
    ) as? HealthGoalProgramCategoryDao)
      ?.getTable()?.map {
        it.healthGoalProgramCategory
      }?.toMutableList() ?: mutableListOf()

    // The callback is invoked through runOnUiThread, not on the worker thread that read the
    // tables.
    runOnUiThread {
      callback.onSuccess(
        HealthGoalPrograms(
          programs = programs,
          categories = categories
        )
      )
    }
  }
}

/**
 * Reads one program by id directly from the table on the calling thread; gives null when the DAO
 * is unavailable or the lookup returns null.
 */
fun Repository.getCachedProgram(id: String) = (cache.getDao(
  HealthGoalProgramTable::class.java
) as? HealthGoalProgramDao)
  ?.getGoalById(id)?.healthGoalProgram

/**
 * The return value is read from the table when this function returns, so it may still hold the
 * previously stored enrollment; the fresh result reaches callers through the callback, which also
 * updates the table.
 */
fun Repository.getUserHealthGoalPrograms(callback: RequestCallback<UserHealthGoalPrograms>): UserHealthGoalPrograms? {
  api.getUserHealthGoalProgram(false, object : RequestCallback<UserHealthGoalPrograms>() {
    override fun onSuccess(response: UserHealthGoalPrograms) {
      when (val outcome = Success(response)) {
        is Success<*> -> {
          cachedUserHealthGoalPrograms = outcome.response as UserHealthGoalPrograms
          callback.onSuccess(outcome.response)
        }
        else -> {
          val errorMessage =
            "Error getting current health goal program ${(outcome as Failure).errorResponse}"

          Log.e(TAG, errorMessage)

          callback.onFailure(errorMessage)
        }
      }
    }

    override fun onFailure(errorResponse: String?) {
      when (val outcome: Outcome<*> = Failure(errorResponse ?: "")) {
        is Success<*> -> {
          cachedUserHealthGoalPrograms = outcome.response as UserHealthGoalPrograms
          callback.onSuccess(outcome.response as UserHealthGoalPrograms)
        }
        else -> {
          val errorMessage =
            "Error getting current health goal program ${(outcome as Failure).errorResponse}"

          Log.e(TAG, errorMessage)

          callback.onFailure(errorMessage)
        }
      }
    }
  })

  return cachedUserHealthGoalPrograms
}
