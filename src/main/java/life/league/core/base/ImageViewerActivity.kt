/*
 * A full-screen image viewer. The companion helpers each start it with one extra naming the
 * source: a local file path, a URL or a content ID. setupViews loads the source into the zoom
 * view. Pressing back or the toolbar's home button simply closes the screen.
 */
package life.league.core.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import life.league.core.databinding.ActivityImageViewerBinding
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.loadFile
import life.league.genesis.extension.loadUrl

class ImageViewerActivity : RootActivity() {
    
    private lateinit var binding: ActivityImageViewerBinding

    /**
     * Intent extra keys. Each helper below sets exactly one of them, and setupViews reads all
     * three.
     */
    companion object {
        const val EXTRA_FILE_PATH = "file_path"
        const val EXTRA_URL = "url"
        const val EXTRA_CONTENT_ID = "content_id"

        fun showImageWithPath(context: Context, imagePath: String) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            intent.putExtra(EXTRA_FILE_PATH, imagePath)
            context.startActivity(intent)
        }

        fun showImageWithContentId(context: Context, contentId: String) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            intent.putExtra(EXTRA_CONTENT_ID, contentId)
            context.startActivity(intent)
        }

        fun showImageWithUrl(context: Context, url: String) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivityImageViewerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Each extra that is present is loaded, in this order: file, then URL, then content ID.
        // Missing extras are skipped.
        intent.getStringExtra(EXTRA_FILE_PATH)?.let {
            binding.zoomView.loadFile(it)
        }

        intent.getStringExtra(EXTRA_URL)?.let {
            binding.zoomView.loadUrl(it)
        }

        intent.getStringExtra(EXTRA_CONTENT_ID)?.let {
            binding.zoomView.loadContent(it)
        }
    }

    /**
     * Finishes directly, so any OnBackPressedListener registered with RootActivity is not
     * consulted here.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the viewer, the same as back.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
