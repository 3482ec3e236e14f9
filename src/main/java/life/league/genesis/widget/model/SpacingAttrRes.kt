/*
 * Holds four spacing theme-attribute references, one per side, each defaulting to no spacing.
 */
package life.league.genesis.widget.model

import life.league.genesis.R

data class SpacingAttrRes(
    val topSpacingResId: Int = R.attr.spacing_none,
    val bottomSpacingResId: Int = R.attr.spacing_none,
    val leftSpacingResId: Int = R.attr.spacing_none,
    val rightSpacingResId: Int = R.attr.spacing_none
)
