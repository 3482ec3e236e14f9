/*
 * Two ways an image can be scaled within its view.
 */
package life.league.genesis.extension

enum class ImageScaleType {
    CENTER_CROP,
    FIT_CENTER
}
