/*
 * Declares three mutable, nullable string properties that content types implement.
 */
package life.league.networking.models

interface Content {
    var contentId: String?
    var contentType: String?
    var imagePath: String?
}
