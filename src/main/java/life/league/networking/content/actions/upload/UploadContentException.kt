/*
 * Carries a failure message built from getUploadDetails: item count, total file bytes and
 * milliseconds since the upload started.
 */
package life.league.networking.content.actions.upload

import life.league.networking.models.Content

internal class UploadContentException(contentList: List<Content>, startUpload: Long, cause: Throwable? = null) : Exception(
  "Error: Content upload to content server failed due to exception File size: %d.  Upload Time: %s. ${getUploadDetails(contentList, startUpload)}",
  cause
)
