/*
 * A transaction row view that inflates its item layout into itself when constructed and then
 * exposes one setter per field, each handing its value to setTextAndVisibility on a single child
 * view. All three constructors call setupViews, so the binding exists before any setter runs.
 * setType builds its label from string resource ids instead of taking ready text. setOnClick wires
 * the layout root.
 */
package life.league.genesis.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import life.league.genesis.R
import life.league.genesis.databinding.WidgetTransactionItemBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTextColorAttr

class TransactionRow : LinearLayout {

    private lateinit var binding: WidgetTransactionItemBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    private fun setupViews() {
        // Passing true attaches the inflated layout to this row as its child.
        binding = WidgetTransactionItemBinding.inflate(layoutInflator, this, true)
    }

    @JvmOverloads
    fun setDate(text: CharSequence = "") {
        binding.date.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setTransactionId(text: CharSequence = "") {
        // Only non-empty ids get the prefix, so "1234" shows as "#1234"; an empty value passes
        // through unchanged, so no lone "#" appears.
        if (text != "") {
            binding.transactionId.setTextAndVisibility("#$text")
        } else {
            binding.transactionId.setTextAndVisibility(text)
        }
    }

    @JvmOverloads
    fun setTitle(text: CharSequence = "") {
        binding.title.setTextAndVisibility(text)
    }

    @JvmOverloads
    fun setType(type: TransactionType = TransactionType()) {
        // Example: type "Purchase" with accounts {A, B} gives "Purchase(A, B)", with no space
        // before the bracket; account names follow the HashSet's iteration order, not insertion
        // order.
        val textBuilder = StringBuilder()
        textBuilder.append(context.getString(type.type))
        if (type.accountsUsed.isNotEmpty()) {
            textBuilder.append("(")
            type.accountsUsed.forEachIndexed { index, stringId ->
                textBuilder.append("${context.getString(stringId)}")
                // A separator goes after every name except the last one.
                if (type.accountsUsed.size > 1 && index != type.accountsUsed.size - 1) {
                    textBuilder.append(", ")
                }
            }
            textBuilder.append(")")
        }
        binding.type.setTextAndVisibility(textBuilder.toString())
    }

    @JvmOverloads
    fun setAmount(text: CharSequence = "") {
        binding.amount.setTextAndVisibility(text)
    }

    /**
     * color is a theme attribute id, not a color value; setTextColorAttr resolves it.
     */
    fun setAmountColour(@AttrRes color: Int) {
        binding.amount.setTextColorAttr(color)
    }

    @JvmOverloads
    fun setOnClick(clickListener: View.OnClickListener? = null) {
        binding.root.setOnClickListener(clickListener)
    }

    /**
     * type is a string resource shown first, R.string.empty by default; accountsUsed holds string
     * resource ids, and as a set it keeps no duplicates.
     */
    data class TransactionType(
        @StringRes val type: Int = R.string.empty,
        val accountsUsed: HashSet<Int> = hashSetOf(),
    )
}
