/*
 * Returns the stored health profile at once and also requests a fresh one from the API; a
 * successful response replaces the stored row and goes to the callback, while a failure is logged
 * and forwarded as a message.
 */
package life.league.health.repository

import life.league.core.repository.Repository
import life.league.core.util.Log
import life.league.health.api.getHealthProfile
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.HealthProfileResponse
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.table.HealthProfileTable
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success

private const val TAG = "LeagueRepository_HealthProfile"

/**
 * Because of also, the return value is the table's profile read before the request, not the fetch
 * result; a null callback still lets the refresh update the table.
 */
fun Repository.getHealthProfile(callback: RequestCallback<HealthProfile?>?) =
(cache.getDao(HealthProfileTable::class.java) as? HealthProfileDao)?.getTable()?.healthProfile.also {
  api.getHealthProfile(object : RequestCallback<HealthProfileResponse>() {
    override fun onSuccess(response: HealthProfileResponse) {
      when (val outcome = Success(response)) {
        is Success<*> -> {
          // Only the healthProfile inside the response is stored and forwarded; the wrapper itself
          // is discarded.
          cache.insertOrUpdate(HealthProfileTable((outcome.response as HealthProfileResponse).healthProfile))
          callback?.onSuccess((outcome.response as HealthProfileResponse).healthProfile)
        }
        else -> {
          outcome as Failure
          val errorMessage = "Error getting health goal programs ${outcome.errorResponse}"

          Log.e(TAG, errorMessage)

          callback?.onFailure(errorMessage)
        }
      }
    }

    override fun onFailure(errorResponse: String?) {
      when (val outcome: Outcome<*> = Failure(errorResponse ?: "")) {
        is Success<*> -> {
          cache.insertOrUpdate(HealthProfileTable((outcome.response as HealthProfileResponse).healthProfile))
          callback?.onSuccess((outcome.response as HealthProfileResponse).healthProfile)
        }
        else -> {
          outcome as Failure
          val errorMessage = "Error getting health goal programs ${outcome.errorResponse}"

          Log.e(TAG, errorMessage)

          callback?.onFailure(errorMessage)
        }
      }
    }
  })
}
