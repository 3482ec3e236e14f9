/*
 * Uploads a list of images to the content server one at a time and collects the returned reference
 * IDs, keyed by each item's list position. Each item either reuses its existing contentId or goes
 * through the single-file uploadContent. That function's worker thread downscales and reorients
 * the file in place, posts it as a multipart form and delivers the parsed JSON on the main thread.
 * handleSuccessfulUpload stores each ID in one shared SparseArray, then either moves to the next
 * index or posts the whole array once the last item is stored.
 */
package life.league.networking.content.actions.upload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.UUID
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.content.ContentAPI
import life.league.networking.models.Content
import life.league.networking.utils.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

private const val TAG = "ContentAPI_Upload"

/**
 * Resolved from Koin's global container when this file's top-level properties are first
 * initialized, so a Logger must already be registered before any function here runs.
 */
private val log: Logger = KoinJavaComponent.getKoin().get()

fun ContentAPI.uploadContent(
  contentList: List<Content>,
  contentType: ContentAPI.ContentType,
  callback: RequestCallback<SparseArray<String>>
) {
  // The list must not be empty, because uploadDocument reads index 0 without checking.
  uploadDocument(0, contentType, contentList, SparseArray(contentList.size), callback)
}

/**
 * Handles the item at index and continues through handleSuccessfulUpload, so the items run
 * strictly in order, each upload starting only after the previous one has answered.
 */
private fun ContentAPI.uploadDocument(
  index: Int,
  contentType: ContentAPI.ContentType,
  contentList: List<Content>,
  imageContentIds: SparseArray<String>,
  callback: RequestCallback<SparseArray<String>>
) {
  val content = contentList[index]
  // Start time in milliseconds; UploadContentException uses it to report elapsed time.
  val time = Date().time
  val handler = Handler(Looper.getMainLooper())

  // An item that already has a server ID skips the network and continues at once, synchronously on
  // the current thread.
  if (content.contentId != null) {
    handleSuccessfulUpload(imageContentIds, index, content.contentId!!, contentList, handler, callback, contentType)
    return
  }

  // A null imagePath is passed on as an empty path.
  uploadContent(
    content.imagePath ?: "", contentType,
    object : RequestCallback<JSONObject>() {
      override fun onSuccess(response: JSONObject) {
        val result = Success(response)
        // With a null fallback, optString returns null only when the response has no reference_id
        // key.
        val referenceId: String? = result.response.optString("reference_id", null)
        if (referenceId == null) {
          val exception = UploadContentException(contentList, time)
          log.e(TAG, "imageId null when uploading content: $exception", true)
          // The chain stops here: no later item is uploaded and the caller gets a single failure.
          handler.post { callback.onFailure("File upload to content server failed") }
        } else {
          handleSuccessfulUpload(imageContentIds, index, referenceId, contentList, handler, callback, contentType)
        }
      }

      override fun onFailure(errorResponse: String?) {
        var imageId: String? = null
        val result: Outcome<JSONObject> = Failure(errorResponse ?: "")
        if (result is Success) {
          imageId = result.response.getString("reference_id")
        } else {
          log.e(TAG, "Error uploading content: ${(result as Failure).errorResponse}", true)
        }

        if (imageId == null) {
          val exception = UploadContentException(contentList, time)
          log.e(TAG, "imageId null when uploading content: $exception", true)
          handler.post { callback.onFailure("File upload to content server failed") }
        } else {
          handleSuccessfulUpload(imageContentIds, index, imageId, contentList, handler, callback, contentType)
        }
      }
    }
  )
}

private fun ContentAPI.handleSuccessfulUpload(
  imageContentIds: SparseArray<String>,
  index: Int,
  referenceId: String,
  contentList: List<Content>,
  uiHandler: Handler,
  callback: RequestCallback<SparseArray<String>>,
  contentType: ContentAPI.ContentType
) {
  // The key is the list position, so the caller can match each ID to its Content even when some
  // items reused an existing ID.
  imageContentIds.put(index, referenceId)

  // After the last item, the whole array goes to the caller on the main thread. For a list of 3,
  // that happens once index 2 is stored.
  if (index == contentList.lastIndex) {
    uiHandler.post { callback.onSuccess(imageContentIds) }
  } else {
    // The single-file callbacks run on the main thread, so the next upload is started from there
    // and gets its own worker thread.
    uploadDocument(index + 1, contentType, contentList, imageContentIds, callback)
  }
}

/**
 * Uploads an image to the content server
 * @param imageFilePath The complete image file path, ie /mnt/sdcard/image.png
 */
fun ContentAPI.uploadContent(
  imageFilePath: String,
  contentType: ContentAPI.ContentType? = null,
  callback: RequestCallback<JSONObject>
) {
  // Passes the enum's string value; a null type stays null, so no content_type form part is added.
  uploadContent(imageFilePath, contentType?.value, callback)
}

/**
 * Uploads an image to the content server
 * @param imageFilePath The complete image file path, ie /mnt/sdcard/image.png
 */
fun ContentAPI.uploadContent(imageFilePath: String, contentType: String? = null, callback: RequestCallback<JSONObject>) {
  val api = this
  // Without a session the failure is reported at once, on the caller's thread, and no worker
  // thread is started.
  if (api.authInfo.sessionId != null) {
    Thread(
      Runnable {
        try {
          log.d(TAG, "Uploading image: $imageFilePath")

          // Target width in pixels: 640 for avatars, 1024 for everything else.
          var imageSize = 1024
          if (ContentAPI.ContentType.Avatar.value == contentType) {
            imageSize = 640
          }

          // Overwrites the original file with the downscaled, reoriented PNG before it is read for
          // upload.
          downscaleImage(imageFilePath, imageSize)

          val mediaType = "image/png".toMediaTypeOrNull()
          val request = File(imageFilePath).asRequestBody(mediaType)

          val requestBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", UUID.randomUUID().toString(), request)

          if (contentType != null) {
            requestBuilder.addFormDataPart("content_type", contentType)
          }

          val sessionId = api.authInfo.sessionId ?: ""
          val requestBody = requestBuilder.build()
          val contentRequest = Request.Builder().url(api.getContentSaveUrl(sessionId)).post(requestBody).build()
          // execute blocks, which is why the whole upload runs on its own thread.
          val response = api.httpClient.newCall(contentRequest).execute()

          if (!response.isSuccessful) {
            Handler(Looper.getMainLooper())
              .post { callback.onFailure("Error uploading content; Response code $response") }
          } else {
            // The body is read and parsed on this worker thread before the result is posted to the
            // main thread.
            val json = response.body?.string() ?: ""
            // A body that is not a JSON object throws here and is reported through the catch
            // below.
            val jsonObject = JSONObject(json)
            Handler(Looper.getMainLooper()).post {
              callback.onSuccess(jsonObject)
            }
          }
        } catch (e: java.lang.Exception) {
          // Any exception from decoding, writing, networking or parsing ends up here as a
          // main-thread failure.
          Handler(Looper.getMainLooper()).post { callback.onFailure(e.localizedMessage) }
        }
      }
    ).start()
  } else {
    callback.onFailure("Failed to upload content. Session ID is null")
  }
}

private fun downscaleImage(imageFilePath: String, reqWidth: Int) {
  val ei = ExifInterface(imageFilePath)
  val orientation: Int = ei.getAttributeInt(
    ExifInterface.TAG_ORIENTATION,
    ExifInterface.ORIENTATION_NORMAL
  )

  val matrix = Matrix()

  // Builds a matrix that undoes the EXIF orientation. The mirrored cases combine a rotation with a
  // horizontal flip, and any other value leaves the identity matrix.
  when (orientation) {
    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
    ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
      matrix.setRotate(180f)
      matrix.postScale(-1f, 1f)
    }
    ExifInterface.ORIENTATION_TRANSPOSE -> {
      matrix.setRotate(90f)
      matrix.postScale(-1f, 1f)
    }
    ExifInterface.ORIENTATION_TRANSVERSE -> {
      matrix.setRotate(-90f)
      matrix.postScale(-1f, 1f)
    }
    3 -> matrix.setRotate(180f)
    6 -> matrix.setRotate(90f)
    8 -> matrix.setRotate(-90f)
    else -> Unit
  }

  var output: FileOutputStream? = null

  val bmp: Bitmap = decodeSampledBitmap(imageFilePath, reqWidth)
  // The true flag filters the pixels while the matrix is applied; with the identity matrix only a
  // copy is made.
  val rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)

  try {
    output = FileOutputStream(imageFilePath)
    // PNG is lossless, so the quality argument has no effect; the format matches the image/png
    // type used for the request.
    rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
  } finally {
    if (null != output) {
      try {
        output.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
  }
}

/**
 * The first pass reads only the dimensions, and the second decodes pixels at the chosen sample
 * size, so the full-size image is never loaded.
 */
private fun decodeSampledBitmap(imageFilePath: String, reqWidth: Int): Bitmap {
  val options = BitmapFactory.Options()
  options.inJustDecodeBounds = true
  BitmapFactory.decodeFile(imageFilePath, options)

  options.inSampleSize = calculateInSampleSize(options, reqWidth)
  options.inJustDecodeBounds = false

  return BitmapFactory.decodeFile(imageFilePath, options)
}

/**
 * Returns the largest power of two that keeps both halved sides at or above reqWidth. For
 * 4000x3000 with reqWidth 1024, the halves are 2000 and 1500; a size of 2 gives 1000, below 1024,
 * so the result is 2, decoding to 2000x1500.
 */
private fun calculateInSampleSize(
  options: BitmapFactory.Options,
  reqWidth: Int
): Int {
  val height = options.outHeight
  val width = options.outWidth
  var inSampleSize = 1

  if (height > reqWidth || width > reqWidth) {
    val halfHeight = height / 2
    val halfWidth = width / 2
    while (halfHeight / inSampleSize >= reqWidth && halfWidth / inSampleSize >= reqWidth) {
      inSampleSize *= 2
    }
  }
  return inSampleSize
}

internal fun getUploadDetails(contentList: List<Content>, startUpload: Long): String {
  // Elapsed time is in milliseconds, measured from startUpload to the moment this string is built.
  return "Content List Size: ${contentList.size} Total size: ${getTotalFileSize(contentList)} Upload time: ${Date().time - startUpload} "
}

/**
 * Items with a null path are skipped; File.length gives 0 for a missing file. The sizes are read
 * after any downscaling has rewritten the files.
 */
private fun getTotalFileSize(contentList: List<Content>): Long {
  var total = 0L
  for (content in contentList) {
    content.imagePath?.let {
      val file = File(it)
      total += file.length()
    }
  }
  return total
}
