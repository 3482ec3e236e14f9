/*
 * Shows a vertical list made of one header followed by label/value rows, built as Epoxy models.
 * Every constructor installs a linear layout manager, and setData then rebuilds the header model
 * and one row model per entry from a Data value. setMarginRes resolves four theme spacing
 * attributes to pixel sizes and writes them back as margins on the view's own layout params. Data
 * and RowData only carry text, icon and click listeners into the models.
 */
package life.league.genesis.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import life.league.genesis.R
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.widget.header.HeaderModel_
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.row.TableRowModel_

class Table : EpoxyRecyclerView {

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context)
    }

    /**
     * Each constructor routes here because a RecyclerView with no layout manager lays out no
     * children, so rows would never appear.
     */
    private fun setupViews(context: Context) {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Rebuilds every model on each call, so pass the full data set each time. Rows are keyed by
     * their label and position, so two rows with the same label still get distinct model ids.
     */
    fun setData(data: Data) {
        withModels {
            HeaderModel_()
                .id("header")
                .headerStyle(3)
                .headerText(data.headerText)
                .actionText(data.headerActionText)
                .actionIconRes(data.headerActionIconRes)
                .onActionClick(data.headerActionOnClickListener)
                .addTo(this@withModels)

            // Only the first row gets top spacing below the header
            data.rows.forEachIndexed { index, rowData ->
                TableRowModel_()
                    .id(rowData.label, index.toLong())
                    .labelText(rowData.label)
                    .valueText(rowData.value)
                    .actionText(rowData.action)
                    .onActionClick(rowData.actionClickListener)
                    .marginRes(
                        SpacingAttrRes(
                            topSpacingResId = when (index) {
                                // With three rows, index 0 gets spacing_one above it, while
                                // indexes 1 and 2 get spacing_none and sit flush.
                                0 -> R.attr.spacing_one
                                else -> R.attr.spacing_none
                            },
                            bottomSpacingResId = R.attr.spacing_none,
                            leftSpacingResId = R.attr.spacing_none,
                            rightSpacingResId = R.attr.spacing_none
                        )
                    )
                    .addTo(this@withModels)
            }
        }
    }

    /**
     * JvmOverloads adds a no-argument overload for Java callers, which applies a default
     * SpacingAttrRes().
     */
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast throws if layoutParams is null or is not a MarginLayoutParams, so call this
        // only once the view has margin-capable layout params from its parent.
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        val topSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.topSpacingResId)
        val bottomSpacing =
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.bottomSpacingResId)
        val leftSpacing = context.getDimensionPixelSizeFromAttr(spacingAttrRes.leftSpacingResId)
        val rightSpacing =
            context.getDimensionPixelSizeFromAttr(spacingAttrRes.rightSpacingResId)
        // setMargins takes left, top, right, bottom, which differs from the top-first order of the
        // SpacingAttrRes fields.
        lp.setMargins(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
        // Reassigning layoutParams requests a new layout, which is what makes the changed margins
        // take effect.
        layoutParams = lp
    }

    /**
     * The order of rows is the display order, and each RowData becomes one row model.
     */
    data class Data(
        val headerText: String,
        val rows: List<RowData>,
        val headerActionText: String = "",
        val headerActionIconRes: Int? = null,
        val headerActionOnClickListener: View.OnClickListener? = null
    )

    data class RowData(
        val label: String,
        val value: String,
        val action: String = "",
        val actionClickListener: View.OnClickListener? = null
    )

}
