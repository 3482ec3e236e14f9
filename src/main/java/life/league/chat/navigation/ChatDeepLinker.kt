/*
 * Handles incoming chat deep links by rebuilding the URL path as a slash-joined string and testing
 * it against each ChatPaths pattern in turn. The first match starts its screen. The Maple sign-on
 * route instead asks the API for an authorization and opens the redirect URL once the callback
 * returns. Through construct, ChatPaths also builds each route's canonical path, and Maple sign-on
 * refuses to build one.
 */
package life.league.chat.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.navigation.NavController
import life.league.chat.api.requestMapleAuthorization
import life.league.chat.api.MapleUserIntent
import life.league.chat.chathistory.ChatHistoryActivity
import life.league.chat.landing.ChatLandingActivity
import life.league.chat.model.MapleAuthorization
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import kotlin.text.Regex

/**
 * The API is used only by the Maple authorization request. Every other route needs just the
 * Context.
 */
class ChatDeepLinker(
    val api: API
) : DeepLinker {
    /**
     * Returns true once a route matches and its activity is launched or its request is sent, and
     * returns false otherwise. No branch uses navController.
     */
    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?
    ): Boolean {
        val pathSegments = TextUtils.join("/", url.pathSegments)
        val query = "/$pathSegments"
        // Patterns are checked from top to bottom and the first match wins. The routes differ in
        // their final segment, so at most one of them fits a given path.
        return when {
            ChatPaths.CustomerCare.path.matches(query) -> {
                context.startActivity(ChatLandingActivity.getCustomerSupportIntent(context))
                true
            }
            ChatPaths.HealthConcierge.path.matches(query) -> {
                context.startActivity(ChatLandingActivity.getRegisteredNurseIntent(context))
                true
            }
            ChatPaths.CareNavigator.path.matches(query) -> {
                context.startActivity(ChatLandingActivity.getCareNavigatorIntent(context))
                true
            }
            ChatPaths.Dietitian.path.matches(query) -> {
                context.startActivity(ChatLandingActivity.getDietitianIntent(context))
                true
            }
            ChatPaths.ChatHistory.path.matches(query) -> {
                context.startActivity(Intent(context, ChatHistoryActivity::class.java))
                true
            }
            ChatPaths.MapleSignOn.path.matches(query) -> {
                // The optional context query parameter names the care flow sent with the request.
                // When it is absent, an empty string is sent.
                val careFlow = url.getQueryParameter("context") ?: ""
                // request authorization, then open the returned redirect url
                api.requestMapleAuthorization(
                    context,
                    MapleUserIntent.SignIn,
                    careFlow,
                    callback = object : RequestCallback<MapleAuthorization>() {
                        // The response is wrapped as a Success, so the first branch runs and opens
                        // redirectUrl with an ACTION_VIEW intent.
                        override fun onSuccess(response: MapleAuthorization) {
                            when (val outcome: Outcome<MapleAuthorization> = Success(response)) {
                                is Success<*> -> {
                                    // Parsing the URL or starting the activity can throw, for
                                    // example when no app handles the link. The exception is
                                    // logged and not rethrown, so the callback returns normally.
                                    try {
                                        with(outcome.response as MapleAuthorization) {
                                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
                                        }
                                    } catch (e: Exception) {
                                        // failed to open deeplink in maple
                                        Log.e(
                                            TAG,
                                            "There was an error launching the Maple app via url: $url",
                                            e,
                                            true
                                        )
                                    }
                                }
                                is Failure -> {
                                    Log.e(
                                        TAG,
                                        "Cannot open Maple, there was an error requesting maple authorization: $outcome.error"
                                    )
                                }
                            }
                        }

                        // A null errorResponse becomes an empty string. Because the value is
                        // wrapped as a Failure, only the logging branch runs and nothing is
                        // opened.
                        override fun onFailure(errorResponse: String?) {
                            when (val outcome: Outcome<MapleAuthorization> = Failure(errorResponse ?: "")) {
                                is Success<*> -> {
                                    try {
                                        with(outcome.response as MapleAuthorization) {
                                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
                                        }
                                    } catch (e: Exception) {
                                        // failed to open deeplink in maple
                                        Log.e(
                                            TAG,
                                            "There was an error launching the Maple app via url: $url",
                                            e,
                                            true
                                        )
                                    }
                                }
                                is Failure -> {
                                    Log.e(
                                        TAG,
                                        "Cannot open Maple, there was an error requesting maple authorization: $outcome.error"
                                    )
                                }
                            }
                        }
                    }
                )
                // The request is asynchronous, so true is returned as soon as it is sent, before
                // the authorization result is known.
                true
            }
            else -> false
        }
    }

    /**
     * Each route pairs a regex that recognises incoming paths with a construct lambda that builds
     * the canonical path for that route.
     */
    sealed class ChatPaths(path: Regex) : DeepLink(path) {
        /**
         * Incoming links may carry an optional /app prefix and any of the three section names. The
         * link built by construct always uses /member/conversations.
         */
        object CustomerCare : ChatPaths("^(/app)?/(member/conversations|member/chat|messages)/customer-care".toRegex()) {
            override val construct: () -> String = { "/member/conversations/customer-care" }
        }
        /**
         * The pattern accepts both health-concierge and registered-nurse as the final segment, and
         * both open the registered nurse landing intent.
         */
        object HealthConcierge : ChatPaths("^(/app)?/(member/conversations|member/chat|messages)/(health-concierge|registered-nurse)".toRegex()) {
            override val construct: () -> String = { "/member/conversations/registered-nurse" }
        }
        object CareNavigator : ChatPaths("^(/app)?/(member/conversations|member/chat|messages)/care-navigator".toRegex()) {
            override val construct: () -> String = { "/member/conversations/care-navigator" }
        }
        object Dietitian : ChatPaths("^(/app)?/(member/conversations|member/chat|messages)/dietitian".toRegex()) {
            override val construct: () -> String = { "/member/conversations/dietitian" }
        }
        object ChatHistory : ChatPaths("^(/app)?/(member/conversations|member/chat|messages)/history".toRegex()) {
            override val construct: () -> String = { "/member/chat/history" }
        }
        /**
         * The pattern matches only /member/maple/signon, with or without /app. Unlike the other
         * routes, it has no conversations, chat or messages variant.
         */
        object MapleSignOn : ChatPaths("^(/app)?/member/maple/signon".toRegex()) {
            /**
             * Calling construct throws, so code that generates links must never ask this route for
             * its path.
             */
            override val construct =
                { throw Exception("Maple sign on is an external deeplink from Maple and shouldn't be generated from within the Northwind Care app.") }
        }
    }

    companion object {
        /**
         * The tag passed to every Log.e call in this class.
         */
        val TAG = "ChatDeepLinker"
    }
}
