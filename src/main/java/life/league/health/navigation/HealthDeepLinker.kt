/*
 * Routes an incoming deep-link URI to a health screen by flattening its path and testing it
 * against a fixed sequence of regular expressions. The first match wins: program, program-category
 * and goal-detail links go to one navigation-host activity with the whole URI, while need,
 * solution-category, articles, profile-builder and daily-screener links start dedicated activities
 * with extras pulled from regex groups or the query. The sealed HealthPaths objects pair each
 * regex with a construct function that builds a matching link. Both are assembled from the same
 * companion constants. A true result means an activity was started; false means the link was left
 * unhandled.
 */
package life.league.health.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.navigation.NavController

import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import life.league.health.articles.ArticlesActivity
import life.league.health.category.HealthSolutionCategoryActivity
import life.league.health.main.HealthProgramsNavHostActivity
import life.league.health.profile.HealthProfileController
import life.league.health.profile.builder.BuilderActivity
import life.league.health.profile.dailyscreener.DailyScreenerResultsActivity
import life.league.health.profile.healthneed.HealthNeedActivity
import life.league.health.settings.HealthSettings

/**
 * Stateless, so one instance can serve any number of links; every decision depends only on the URI
 * passed in.
 */
class HealthDeepLinker : DeepLinker {
    override fun navigateToDeepLink(context: Context, url: Uri, navController: NavController?): Boolean {
        val formattedPath = "/${TextUtils.join("/", url.pathSegments)}"

        when {
            // Regex.matches requires the whole path to match, not a prefix. These three routes
            // share one destination, so they are grouped and tested before the single-route
            // branches.
            listOf(
                HealthPaths.HealthProgramDetails.path, // ex: "member/health-programs/:programId"
                HealthPaths.HealthProgramsCategory.path, // ex: "member/health-programs-category/:categoryId"
                HealthPaths.GoalDetails.path // ex: "member/health/goal-details?goal_id=goal_001"
            ).any { it.matches(formattedPath) } -> {
                // A schemeless link such as "member/health/goal-details?goal_id=goal_001" is
                // rebuilt as internalBaseUrl + "/member/health/goal-details" with the original
                // encoded query re-attached. This keeps goal_id available to the destination.
                val deepLinkUrl = if (url.scheme == null) {
                    Uri.parse(HealthSettings.internalBaseUrl + formattedPath).buildUpon()
                        .encodedQuery(url.encodedQuery).build()
                } else url
                // The host activity receives the full URI rather than extracted ids, so parsing
                // the ids is left to deepLinkTo's target.
                context.startActivity(HealthProgramsNavHostActivity.deepLinkTo(context, deepLinkUrl))
            }
            HealthPaths.HealthNeed.path.matches(formattedPath) -> {
                // ex: "/app/member/health-need/body-and-brain-boost/eat-a-healthier-diet/1"
                // Group 3 holds the need slug, group 5 the optional index of the need's colour
                val result = HealthPaths.HealthNeed.path.find(formattedPath) ?: return false

                // Destructuring numbers groups from 1. An absent optional group yields an empty
                // string rather than null, which is why the index is tested with isNotEmpty.
                val (_, _, healthNeedSlug, _, healthTypeResId) = result.destructured

                val intent = Intent(context, HealthNeedActivity::class.java)
                intent.putExtra("health_need_url_slug", healthNeedSlug)
                if (healthTypeResId.isNotEmpty()) {
                    val colors = HealthProfileController.healthNeedColors
                    // The index wraps around the colour list. With "/5" and a four-entry list, 5 %
                    // 4 picks entry 1.
                    intent.putExtra("color_attr_resource_id", colors[healthTypeResId.toInt() % colors.size])
                }
                context.startActivity(intent)
            }
            HealthPaths.HealthSolutionCategory.path.matches(formattedPath) -> {
                // ex: "/app/member/health-need/percent-improved"
                val result = HealthPaths.HealthSolutionCategory.path.find(formattedPath) ?: return false
                // Group 1 is the optional "/app" prefix, so the slug is the second component.
                val (_, solutionCategorySlug) = result.destructured

                val intent = Intent(context, HealthSolutionCategoryActivity::class.java)
                intent.putExtra("health_solution_category_url_slug", solutionCategorySlug)
                context.startActivity(intent)
            }
            // The Articles regex has no optional "/app" prefix, so "/app/member/health/articles"
            // falls through to the else branch.
            HealthPaths.Articles.path.matches(formattedPath) -> {
                context.startActivity(Intent(context, ArticlesActivity::class.java))
            }
            HealthPaths.HealthProfileBuilder.path.matches(formattedPath) -> {
                // ex: "/app/member/health-profile/questions/m1?retake_assessment=true"
                // Group 2 holds the module id
                val result = HealthPaths.HealthProfileBuilder.path.find(formattedPath) ?: return false

                val (_, moduleId) = result.destructured

                // Only the exact value "true" enables a retake. A missing parameter, "TRUE" or "1"
                // all give false.
                val retakeAssessment =
                    url.getQueryParameter(HealthPaths.HealthProfileBuilder.retakeAssessmentQueryName) == "true"

                val intent = Intent(context, BuilderActivity::class.java)
                intent.putExtra("module_id", moduleId)
                intent.putExtra("retake", retakeAssessment)
                context.startActivity(intent)
            }
            HealthPaths.DailyScreenerResults.path.matches(formattedPath) -> {
                context.startActivity(Intent(context, DailyScreenerResultsActivity::class.java))
            }
            // These paths return the same false as an unknown link, so no activity is started for
            // them here.
            HealthPaths.HealthPrograms.path.matches(formattedPath) ||
                HealthPaths.HealthProfile.path.matches(formattedPath) ||
                HealthPaths.Health.path.matches(formattedPath) -> {
                // Are we ok with default bottom nav when deep linking to Health?
                return false
            }
            else -> return false
        }

        // Reached only by branches that started an activity, since every non-navigating branch
        // returns false earlier.
        return true
    }

    /**
     * Each object hands its regex to DeepLink and overrides construct with a function whose
     * parameters match the path's variable parts. Constructed strings are meant to satisfy the
     * object's own regex.
     */
    sealed class HealthPaths(path: Regex) : DeepLink(path) {

        // ex: "member/health"
        object Health : HealthPaths(
            Regex(
                "^$MEMBER_HEALTH"
            )
        ) {

            /**
             * Yields exactly "/member/health", the only string the anchored Health regex accepts.
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: () -> String = { MEMBER_HEALTH }
        }

        // ex: "/app/member/health-need/body-and-brain-boost/eat-a-healthier-diet/1"
        object HealthNeed : HealthPaths(
            Regex(
                "^(/app)?" +
                    // ex: "/app"

                    MEMBER_HEALTH_NEED +
                    // ex: "/member/health-need"

                    "/([^/]+)" +
                    // ex: "/body-and-brain-boost"

                    "/([^/^?]+)" +
                    // ex: "/eat-a-healthier-diet"

                    "(/([0-9]+))?" +
                    // ex: "/1"

                    "$"
            )
        ) {

            /**
             * The regex accepts only digits in the last segment, so typeResId must be non-negative
             * for the built path to route back. For example, ("a", "b", 2) builds
             * "/app/member/health-need/a/b/2".
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: (String, String, Int) -> String =
                { categorySlug, needSlug, typeResId ->
                    "$APP_PATH$MEMBER_HEALTH_NEED/$categorySlug/$needSlug/$typeResId"
                }
        }

        // ex: "/app/member/health-need/percent-improved"
        object HealthSolutionCategory : HealthPaths(
            Regex(
                "^(/app)?" +
                // ex: "/app"

                MEMBER_HEALTH_NEED +
                // ex: "/member/health-need"

                "/([^/^?]+)" +
                // ex: "/percent-improved"

                "$"
            )
        ) {
            /**
             * Produces one segment after health-need, which keeps the path out of HealthNeed's
             * two-segment pattern.
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: (String) -> String = { categorySlug ->
                "$APP_PATH$MEMBER_HEALTH_NEED/$categorySlug"
            }
        }

        // ex: "/member/health/articles"
        object Articles : HealthPaths(
            Regex(
                "^" +
                MEMBER_HEALTH +
                // ex: "/member/health"

                ARTICLES
                // ex: "/articles"
            )
        ) {
            /**
             * Built without "/app" because the Articles regex does not allow that prefix.
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: () -> String = { MEMBER_HEALTH + ARTICLES }
        }

        // "/member/health/goal-details?goal_id=goal_001"
        object GoalDetails : HealthPaths(
            Regex(
                "^(/app)?" +
                    // "/app"

                    MEMBER_HEALTH +
                    // "/member/health"

                    GOAL_DETAILS
                // "/goal-details"
            )
        ) {
            /**
             * Returns an absolute URL with the "/app" prefix, unlike the relative strings returned
             * by most other objects.
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: () -> String = { "${HealthSettings.internalBaseUrl}$APP_PATH$MEMBER_HEALTH$GOAL_DETAILS" }
        }

        // ex: "/member/health-profile"
        object HealthProfile : HealthPaths(
            Regex(
                "^(/app)?" +
                // ex: "/member/health-profile"

                MEMBER_HEALTH_PROFILE +
                "$"
            )
        ) {
            /**
             * For example, this builds "/app/member/health-profile", which the regex accepts with
             * or without the "/app" prefix.
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: () -> String = { APP_PATH + MEMBER_HEALTH_PROFILE }
        }

        // ex: "/app/member/health-profile/questions/m1?retake_assessment=true"
        object HealthProfileBuilder : HealthPaths(
            Regex(
                "^(/app)?" +
                // ex: "/app"

                MEMBER_HEALTH_PROFILE_BUILDER +
                // ex: "/member/health-profile/questions"

                "/([^/^?]+)" +
                // ex: "/m1"

                "$"
            )
        ) {
            /**
             * Exposed publicly because the companion constant is private to HealthPaths and cannot
             * be read from the enclosing deep linker.
             */
            val retakeAssessmentQueryName = QUERY_STRING_RETAKE_ASSESSMENT

            /**
             * For example, ("m1", true) builds
             * "/app/member/health-profile/questions/m1?retake_assessment=true". The query is
             * stripped before matching and read back by getQueryParameter.
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: (String, Boolean) -> String =
                { id, retakeAssessment ->
                    APP_PATH + MEMBER_HEALTH_PROFILE_BUILDER + "/$id" +
                        "?$retakeAssessmentQueryName=$retakeAssessment"
                }
        }

        // ex: "/member/health-programs"
        object HealthPrograms : HealthPaths(
            Regex(
                "^(/app)?" +
                // ex: "/app"

                MEMBER_HEALTH_PROGRAMS +
                // ex: "/member/health-programs"

                "$"
            )
        ) {
            /**
             * Exact path with no trailing segment. The HealthProgramDetails regex needs one more
             * segment, so the two never overlap.
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: () -> String = { APP_PATH + MEMBER_HEALTH_PROGRAMS }
        }

        // ex: "/app/member/health-programs-category/:categoryId"
        object HealthProgramsCategory : HealthPaths(
            Regex(
                "^(/app)?" +
                // ex: "/app"

                MEMBER_HEALTH_PROGRAMS_CATEGORY +
                // ex: "/member/health-programs-category"

                "/([^/^?]+)" +
                // ex: "/:categoryId"

                "$"
            )
        ) {
            /**
             * For example, "c7" becomes internalBaseUrl +
             * "/app/member/health-programs-category/c7".
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: (String) -> String = { categoryId ->
                "${HealthSettings.internalBaseUrl}$APP_PATH$MEMBER_HEALTH_PROGRAMS_CATEGORY/$categoryId"
            }
        }

        // ex: "/app/member/health-programs/:programId"
        object HealthProgramDetails : HealthPaths(
            Regex(
                "^(/app)?" +
                    // ex: "/app"

                    MEMBER_HEALTH_PROGRAMS +
                    // ex: "/member/health-programs"

                    "/([^/^?]+)" +
                    // ex: "/:programId"

                    "$"
            )
        ) {
            /**
             * Shares its base with HealthPrograms but adds one segment, so
             * "/app/member/health-programs/p1" reaches the nav-host branch.
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: (String) -> String = { programSlug ->
                "${HealthSettings.internalBaseUrl}$APP_PATH$MEMBER_HEALTH_PROGRAMS/$programSlug"
            }
        }

        // ex: "/member/health-profile/daily-assessment-results"
        object DailyScreenerResults : HealthPaths(
            Regex(
                "^" +
                MEMBER_HEALTH_PROFILE +
                    // ex: "/member/health-profile"
                    DAILY_ASSESSMENT_RESULTS
                // ex: "/daily-assessment-results"
            )
        ) {
            /**
             * Like Articles, this is built without "/app" because the regex is anchored directly
             * at "/member/health-profile".
             */
            @Suppress("EXPERIMENTAL_API_USAGE")
            override val construct: () -> String = {
                MEMBER_HEALTH_PROFILE + DAILY_ASSESSMENT_RESULTS
            }
        }

        /**
         * These constants are spliced straight into the regexes. They contain only letters,
         * slashes and hyphens, so they match literally without escaping.
         */
        companion object {
            private const val APP_PATH = "/app"
            private const val MEMBER_HEALTH = "/member/health"
            /**
             * Templates compose the paths: for example, MEMBER_HEALTH_PROGRAMS_CATEGORY expands to
             * "/member/health-programs-category".
             */
            private const val MEMBER_HEALTH_NEED = "$MEMBER_HEALTH-need"
            private const val GOAL_DETAILS = "/goal-details"
            private const val ARTICLES = "/articles"
            private const val MEMBER_HEALTH_PROFILE = "$MEMBER_HEALTH-profile"
            private const val MEMBER_HEALTH_PROFILE_BUILDER = "$MEMBER_HEALTH_PROFILE/questions"
            private const val MEMBER_HEALTH_PROGRAMS = "$MEMBER_HEALTH-programs"
            private const val MEMBER_HEALTH_PROGRAMS_CATEGORY = "$MEMBER_HEALTH_PROGRAMS-category"
            private const val DAILY_ASSESSMENT_RESULTS = "/daily-assessment-results"
            private const val QUERY_STRING_RETAKE_ASSESSMENT = "retake_assessment"
        }
    }
}
