/*
 * Inflates a header layout into this LinearLayout and exposes setters for a clipped avatar, a name
 * label, a camera button callback, a loading overlay and the view's own margins. Every constructor
 * goes through setupViews, and every setter relies on the binding it creates.
 */
package life.league.genesis.widget.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import life.league.genesis.R
import life.league.genesis.databinding.WidgetEditableAvatarHeaderBinding
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.setImageAttrResource
import life.league.genesis.widget.model.SpacingAttrRes

class EditableAvatarHeader : LinearLayout {
  private lateinit var binding: WidgetEditableAvatarHeaderBinding

  constructor(context: Context) : super(context) {
    setupViews(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setupViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    setupViews(context, attrs)
  }

  private fun setupViews(context: Context, attrSet: AttributeSet? = null) {
    binding = WidgetEditableAvatarHeaderBinding.inflate(layoutInflator, this, true)
    // Clips drawing to the avatar's outline, so its background shape bounds the image.
    binding.avatar.clipToOutline = true
    var nameText = ""
    if (attrSet != null) {
      // name_text is read from the SimpleAvatarHeader styleable. A missing value becomes an empty
      // string, and recycle runs even if reading throws.
      context.theme.obtainStyledAttributes(attrSet, R.styleable.SimpleAvatarHeader, 0, 0).apply {
        try {
          nameText = getString(R.styleable.SimpleAvatarHeader_name_text).orEmpty()
        } finally {
          recycle()
        }
      }
    }
    // Runs for every constructor, so a view built in code also starts with an empty name.
    setNameText(nameText)
  }

  @JvmOverloads
  fun setNameText(text: CharSequence = "") {
    binding.name.text = text
  }

  @JvmOverloads
  fun setImageSrc(image: Drawable? = null) {
    binding.avatar.setImageDrawable(image)
  }

  fun setImageResource(@DrawableRes imageResId: Int) {
    binding.avatar.setImageResource(imageResId)
  }

  fun setImageAttr(@AttrRes attrResId: Int) {
    binding.avatar.setImageAttrResource(attrResId)
  }

  fun setImageContentId(contentId: String) {
    binding.avatar.loadContent(contentId)
  }

  @JvmOverloads
  fun setOnCameraClick(onClick: (() -> Unit)? = null) {
    // A listener is set even when onClick is null, so the button stays clickable but does nothing.
    binding.cameraButton.setOnClickListener {
      onClick?.invoke()
    }
  }

  @JvmOverloads
  fun setLoadingState(isLoading: Boolean = false) {
    binding.loadingState.isVisible = isLoading
    // Only the start of loading changes the image. Passing false hides the overlay but keeps the
    // transparent image, so callers must set the avatar again.
    if (isLoading) {
      setImageResource(android.R.color.transparent)
    }
  }

  @JvmOverloads
  fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
    // The cast throws unless the parent has already given this view MarginLayoutParams.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    val topSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
    val bottomSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
    val leftSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
    val rightSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
    layoutParams.setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
    // Assigning the changed params back makes the view request a new layout with the new margins.
    this.layoutParams = layoutParams
  }
}
