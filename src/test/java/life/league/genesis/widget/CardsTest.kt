/*
 * Robolectric tests for card widgets, built from their generated models. Each test registers a
 * RecordingLoader in Koin as the GenesisImageViewLoader, so a card that asks for its image can be
 * checked. The @Before and @After pair either starts and stops Koin or only loads and unloads the
 * module. Which one depends on whether a Koin context already exists, so tests that share a
 * context keep it.
 */
package life.league.genesis.widget

import android.view.View
import android.widget.ImageView
import life.league.genesis.R
import life.league.genesis.buildAndBind
import life.league.genesis.text
import life.league.genesis.extension.ImageScaleType
import life.league.genesis.provider.GenesisImageViewLoader
import life.league.genesis.widget.card.CardModel_
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CardsTest {

    /** Records what the widgets ask the app's image loader for. */
    private class RecordingLoader : GenesisImageViewLoader {
        /**
         * Pairs of content id and target view, in the order requested. Every other loader method
         * is a no-op.
         */
        val contentRequests = mutableListOf<Pair<String, ImageView>>()
        override fun loadImageContent(imageContentId: String, imageView: ImageView) {
            contentRequests += imageContentId to imageView
        }
        override fun loadImagePartContent(imageContentId: String, imageView: ImageView) = Unit
        override fun loadImagePartUrl(url: String, imageView: ImageView) = Unit
        override fun loadImageContentWithAvatarCrop(imageContentId: String, imageView: ImageView) = Unit
        override fun loadImageContentNoCrop(imageContentId: String, imageView: ImageView) = Unit
        override fun loadImageResourceAsGif(resourceId: Int, imageView: ImageView) = Unit
        override fun loadImageUrl(url: String, imageView: ImageView, imageScaleType: ImageScaleType?) = Unit
        override fun loadImageFile(path: String, imageView: ImageView) = Unit
        override fun loadImageFile(file: File, imageView: ImageView) = Unit
        override fun clearCaches() = Unit
    }

    private val loader = RecordingLoader()
    /**
     * override = true lets this definition replace a GenesisImageViewLoader that an existing
     * context already holds.
     */
    private val loaderModule = module(override = true) { single<GenesisImageViewLoader> { loader } }
    private var startedKoin = false

    @Before
    fun registerLoader() {
        // Remembering who started Koin means teardown stops only a context this class created. It
        // leaves an existing one with its other modules.
        if (KoinContextHandler.getOrNull() == null) {
            startKoin { modules(loaderModule) }
            startedKoin = true
        } else {
            loadKoinModules(loaderModule)
        }
    }

    @After
    fun unregisterLoader() {
        if (startedKoin) stopKoin() else unloadKoinModules(loaderModule)
    }

    @Test
    fun cardShowsItsTextsAndLoadsItsImageThroughTheAppLoader() {
        val card = CardModel_()
            .id("c")
            .titleText("Flu shots")
            .descriptionText("Free this month")
            .imageContentId("content-42")
            .buildAndBind()

        assertEquals("Flu shots", card.text(R.id.title))
        assertEquals("Free this month", card.text(R.id.description))
        assertEquals("content-42", loader.contentRequests.single().first)
        // The card asked for its image exactly once, for the image view inside itself.
        assertSame(card.findViewById<ImageView>(R.id.image), loader.contentRequests.single().second)
    }

    @Test
    fun feedNotificationWithoutAClickListenerStaysShownButTakesNoClicks() {
        val notification = FeedNotificationModel_()
            .id("n")
            .titleText("New claim")
            .descriptionText("Submitted today")
            .buildAndBind()

        assertEquals(View.VISIBLE, notification.getChildAt(0).visibility)
        // Without an onClick set, the first child stays visible but is not clickable.
        assertEquals(false, notification.getChildAt(0).isClickable)
    }
}
