package life.league.genesis

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.robolectric.RuntimeEnvironment

/** The application context under the genesis theme, as the app's screens give it to the widgets. */
fun genesisContext(): Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Genesis)

/** Builds the model's view the way an Epoxy list does and binds the model to it. */
fun <V : View> EpoxyModel<V>.buildAndBind(): V {
    // The FrameLayout plays the list's parent so the inflated layout gets its params; the cast is
    // unchecked because buildView returns a plain View.
    @Suppress("UNCHECKED_CAST")
    val view = buildView(FrameLayout(genesisContext())) as V
    bind(view)
    return view
}

/**
 * Fails if the id is missing or is not a TextView.
 */
fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
