/*
 * A status sticker for a dependent's invite. It inflates its layout into itself, then waits for
 * setStatus to pick the text, the icon and the background. Each enum value sets all three, so a
 * later call fully replaces the look of an earlier one. The background comes from a theme
 * attribute, so its colour follows the current theme.
 */
package life.league.genesis.widget.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import life.league.genesis.R
import life.league.genesis.databinding.WidgetDependentInviteStatusBinding
import life.league.genesis.extension.setBackgroundAttr
import life.league.genesis.extension.setTextAndVisibility

class DependentInviteStatusWidget : ConstraintLayout {
    private lateinit var binding: WidgetDependentInviteStatusBinding

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    /**
     * attrs is not read, so every constructor produces the same initial view, and only setStatus
     * changes it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        binding = WidgetDependentInviteStatusBinding.inflate(
            LayoutInflater.from(
                context
            ),
            this,
            true
        )

        binding.root.apply {
            // The root's drawing is clipped to its outline, so children cannot paint past a shaped
            // background, such as one with rounded corners.
            clipToOutline = true
        }
    }

    /**
     * The when covers every enum value, so each status gets its own string, icon and background
     * attribute, and none is left with the previous state's look.
     */
    fun setStatus(status: DependentInviteStatus) {
        when (status) {
            DependentInviteStatus.SEND -> {
                binding.stickerText.setTextAndVisibility(context.getString(R.string.dependent_invite_invitation_sent))
                binding.stickerIcon.setImageResource(R.drawable.ic_circle_check_blue)
                binding.root.setBackgroundAttr(R.attr.color_background_info)
            }
            DependentInviteStatus.JOINED -> {
                binding.stickerText.setTextAndVisibility(context.getString(R.string.dependent_invite_joined))
                binding.stickerIcon.setImageResource(R.drawable.ic_circle_check_green)
                binding.root.setBackgroundAttr(R.attr.color_background_success)
            }
            DependentInviteStatus.EXPIRED -> {
                binding.stickerText.setTextAndVisibility(context.getString(R.string.dependent_invite_invitation_expired))
                binding.stickerIcon.setImageResource(R.drawable.ic_warning_alert)
                binding.root.setBackgroundAttr(R.attr.color_background_warning)
            }
        }
    }
}
