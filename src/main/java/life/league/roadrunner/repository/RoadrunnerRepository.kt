/*
 * Provides a concrete Repository that forwards the API, cache, analytics tracker and auth info
 * provider unchanged to the base constructor.
 */
package life.league.roadrunner.repository

import life.league.core.analytics.AnalyticsTracker
import life.league.core.cache.Cache
import life.league.core.repository.Repository
import life.league.networking.provider.AuthInfoProvider
import life.league.networking.socket.API

/**
 * Adds no members of its own. Its behaviour comes from Repository and from extensions such as
 * getRewardsTransactionsHistory.
 */
class RoadrunnerRepository(
    leagueAPI: API,
    cache: Cache,
    analyticsTracker: AnalyticsTracker,
    authInfoProvider: AuthInfoProvider
) : Repository(api = leagueAPI,
    cache = cache,
    analyticsTracker = analyticsTracker,
    authInfoProvider = authInfoProvider)
