/*
 * Shows health topics passed in through the launching intent: a header and image for the selected
 * topic, above a horizontal carousel of every topic. Setup reads the topic list and an optional
 * topic id from the intent, and finishes early when the list is missing or empty. It then moves
 * the chosen topic to the front and builds the carousel. Tapping a carousel item calls bindTopic,
 * which rebinds the header and image from the shared topics list, so that list must be assigned
 * before any binding happens.
 */
package life.league.health.profile.dimensions

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.util.Log
import life.league.core.util.swap
import life.league.genesis.extension.loadContent
import life.league.genesis.widget.carousel.CaptionedImageViewModel_
import life.league.genesis.widget.carousel.GenesisCarousel
import life.league.genesis.widget.carousel.GenesisCarouselModel_
import life.league.health.R
import life.league.health.analytics.viewDimensionsOfHealth
import life.league.health.databinding.ActivityDimensionsOfHealthBinding
import life.league.health.model.profile.Topic

import org.koin.android.ext.android.inject

class DimensionsOfHealthActivity : RootActivity() {

    private val analyticsTracker by inject<AnalyticsTracker>()
    lateinit var binding: ActivityDimensionsOfHealthBinding
    /**
     * Assigned in setupViews from the intent extra and reordered there by the swap below;
     * bindTopic and the carousel models depend on this assignment.
     */
    lateinit var topics: MutableList<Topic>

    companion object {
        const val TAG = "DimensionsOfHealthActivity"
        const val EXTRA_TOPICS = "topics"
        const val EXTRA_TOPIC_ID = "topic_id"
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.viewDimensionsOfHealth()
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        binding = ActivityDimensionsOfHealthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (intent.getSerializableExtra(EXTRA_TOPICS) as? MutableList<Topic>)
            ?.let { topics = it } ?: run {
            Log.e(TAG, "No topics supplied to dimensions of health activity")
            finish()
            return
        }

        // A present but empty list also ends the activity, because bindTopic falls back to
        // topics.first(), which throws on an empty list.
        if (topics.isEmpty()) {
            Log.e(TAG, "No topics supplied to dimensions of health activity")
            finish()
            return
        }

        // A missing id becomes an empty string; when no topic matches it, bindTopic shows the
        // first topic.
        val topicId = intent.getStringExtra(EXTRA_TOPIC_ID).orEmpty()

        // Move topics selected in previous activity to the head
        val topicIndex = topics.indexOfFirst { it.id == topicId }
        // indexOfFirst gives -1 when nothing matches and 0 when the topic is already at the head,
        // so only a positive index swaps. For example, with the match at index 3, positions 0 and
        // 3 exchange.
        if (topicIndex > 0) {
            topics.swap(0, topicIndex)
        }

        // Binds the header and image before the carousel is built, so the selected topic shows as
        // soon as the screen appears.
        bindTopic(topicId)
        val topicModels = topics.map { topic ->
            CaptionedImageViewModel_()
                .id(topic.id)
                .caption(topic.name)
                .imageContentId(topic.imageId)
                .onClick(
                    View.OnClickListener { bindTopic(topic.id) }
                )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.withModels {
            val padding = GenesisCarousel.PaddingAttr(
                leftRes = R.attr.spacing_two_and_half,
                topRes = R.attr.spacing_none,
                rightRes = R.attr.spacing_two_and_half,
                bottomRes = R.attr.spacing_none,
                itemSpacingRes = R.attr.spacing_one
            )
            // The start and end placeholder items pad both ends of the carousel. This places the
            // selected topic, now first in topicModels, at index 1, which the onBind scroll
            // targets; 2.1 views per screen keeps the next item partly visible.
            add(
                GenesisCarouselModel_()
                    .id("carousel")
                    .models(
                        listOf(
                            CaptionedImageViewModel_().id("start_dummy")
                        ) + topicModels + listOf(
                            CaptionedImageViewModel_().id("end_dummy")
                        )
                    )
                    .numViewsToShowOnScreen(2.1f)
                    .paddingAttr(padding)
                    .onBind { _, view, _ ->
                        // Scroll to second view on init. The
                        // selected header will be at index 1.
                        view.smoothScrollToPosition(1)
                    }
            )
        }
        // Removes the action bar shadow when an action bar is present.
        supportActionBar?.elevation = 0f
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's home button closes this activity and reports the item as handled.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun bindTopic(topicId: String) {
        // Falls back to the first topic when the id matches none, such as the empty id from a
        // missing extra.
        val topic = topics.find { it.id == topicId } ?: topics.first()
        binding.image.loadContent(contentId = topic.imageId)
        binding.header.setHeaderText(topic.name)
        binding.header.setDescriptionText(topic.description)
    }
}
