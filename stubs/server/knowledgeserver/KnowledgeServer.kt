// Stands in for a Salesforce community's Knowledge REST API (v44.0) over HTTPS on a loopback port, with its own certificate.
package knowledgeserver

import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.Base64
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves the data category groups, article lists (by category with a query method, or by search
 * term, paged) and article details of a seed file, and the articles' images; each detail read
 * counts a view. Guest access is allowed; a bearer token must be one of the seed's tokens, and
 * rich text images under services/data need one.
 *
 * `start()` listens on an ephemeral port; `trustThisServer()` writes the server's certificate to a
 * trust store under target/ and points the JVM's default trust store (javax.net.ssl.trustStore) at
 * it; `pointKnowledgeHere()` sets knowledge.community.url, which KnowledgeConfiguration reads.
 */
class KnowledgeServer(seed: File = File(DEFAULT_SEED)) : Closeable {

    private val data = JSONObject(seed.readText())
    private val tokens = data.getJSONArray("tokens").let { a -> (0 until a.length()).map { a.getString(it) }.toSet() }
    private val groups = data.getJSONArray("categoryGroups")
    private val articles = data.getJSONArray("articles").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
    private val images = data.getJSONObject("images")
    private val richTextImages = data.getJSONObject("richTextImages")

    /** Paths of every request served, in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val certificate = HeldCertificate.Builder()
        .commonName("localhost")
        .addSubjectAlternativeName("127.0.0.1")
        .addSubjectAlternativeName("localhost")
        .build()
    private val server = MockWebServer()

    val communityUrl: String get() = "https://127.0.0.1:${server.port}/"

    fun start(): KnowledgeServer {
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun trustThisServer(): KnowledgeServer {
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        store.setCertificateEntry("knowledge-stand-in", certificate.certificate)
        val file = File(TRUST_STORE)
        file.parentFile.mkdirs()
        file.outputStream().use { store.store(it, TRUST_STORE_PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        return this
    }

    fun pointKnowledgeHere(): KnowledgeServer {
        System.setProperty(PROPERTY, communityUrl)
        return this
    }

    fun viewCount(articleId: String): Int = article(articleId)?.getInt("viewCount") ?: -1

    override fun close() {
        server.shutdown()
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath
        requests.add(path)
        val auth = request.getHeader("Authorization")
        // Only a "Bearer " prefix is stripped here, so a header of the form "OAuth <token>" is
        // answered with 401 by this stub, whereas Salesforce's REST API accepts the OAuth prefix
        // as well as Bearer.
        val authorized = auth != null && auth.removePrefix("Bearer ") in tokens
        if (auth != null && !authorized) return error(401, "INVALID_SESSION_ID", "Session expired or invalid")
        if (request.method != "GET") return error(405, "METHOD_NOT_ALLOWED", "Only GET is served")
        return when {
            path == "$API/dataCategoryGroups" -> json(JSONObject().put("categoryGroups", groups))
            path == "$API/knowledgeArticles" -> list(url)
            path.startsWith("$API/knowledgeArticles/") -> details(path.removePrefix("$API/knowledgeArticles/"))
            path.startsWith("/services/data/v44.0/sobjects/") && path.contains("/richTextImageFields/") ->
                if (authorized) image(richTextImages.optString(path.substringAfterLast('/'))) else error(401, "INVALID_SESSION_ID", "Authorization required")
            path == "/servlet/rtaImage" -> image(richTextImages.optString(url.queryParameter("refid") ?: ""))
            else -> if (images.has(path)) image(images.getString(path)) else error(404, "NOT_FOUND", "No resource at $path")
        }
    }

    private fun list(url: HttpUrl): MockResponse {
        val pageSize = url.queryParameter("pageSize")?.toIntOrNull() ?: 20
        val pageNumber = url.queryParameter("pageNumber")?.toIntOrNull() ?: 1
        if (pageSize < 1 || pageSize > 100 || pageNumber < 1) return error(400, "INVALID_PAGE", "pageSize 1..100, pageNumber >= 1")
        var matches = articles
        val q = url.queryParameter("q")
        if (q != null) {
            val words = q.lowercase().split(Regex("\\s+")).filter { it.isNotBlank() }
            if (words.sumOf { w -> w.count { it.isLetterOrDigit() } } < 2) {
                return error(400, "INVALID_SEARCH", "Search term must be longer than one character: $q")
            }
            matches = matches.filter { a -> words.all { w -> text(a).contains(w.trim('*')) } }
        }
        val categories = url.queryParameter("categories")
        if (categories != null) {
            val filter = JSONObject(categories)
            val method = url.queryParameter("queryMethod") ?: "AT"
            for (group in filter.keys()) {
                val wanted = related(group, filter.getString(group), method)
                matches = matches.filter { a -> a.getJSONObject("categories").optJSONArray(group).strings().any { it in wanted } }
            }
        }
        val sorted = matches.sortedWith(compareByDescending<JSONObject> { it.getDouble("viewScore") }.thenBy { it.getString("id") })
        val page = sorted.drop((pageNumber - 1) * pageSize).take(pageSize)
        val hasMore = sorted.size > pageNumber * pageSize
        val body = JSONObject()
            .put("articles", JSONArray(page.map { summary(it) }))
            .put("currentPageUrl", url.encodedPath + "?" + url.encodedQuery)
            .put("nextPageUrl", if (hasMore) url.newBuilder().setQueryParameter("pageNumber", (pageNumber + 1).toString()).build().let { it.encodedPath + "?" + it.encodedQuery } else JSONObject.NULL)
            .put("pageNumber", pageNumber)
        return json(body)
    }

    private fun details(id: String): MockResponse {
        val article = article(id) ?: return error(404, "NOT_FOUND", "No article $id")
        synchronized(article) { article.put("viewCount", article.getInt("viewCount") + 1) }
        val body = summary(article)
        body.remove("viewCount")
        body.remove("viewScore")
        for (key in listOf("articleType", "versionNumber", "createdDate", "createdBy", "lastModifiedDate", "lastModifiedBy", "layoutItems")) {
            body.put(key, article.get(key))
        }
        body.put("allViewCount", article.getInt("viewCount")).put("allViewScore", article.getDouble("viewScore"))
        return json(body)
    }

    private fun summary(article: JSONObject): JSONObject {
        val summary = JSONObject()
        for (key in listOf("id", "articleNumber", "title", "summary", "urlName", "viewCount", "viewScore", "lastPublishedDate")) {
            summary.put(key, article.get(key))
        }
        return summary.put("url", "$API/knowledgeArticles/${article.getString("id")}")
    }

    /** The category's names that match it under the query method: itself, its descendants (BELOW), its ancestors (ABOVE). */
    private fun related(groupName: String, category: String, method: String): Set<String> {
        val parents = mutableMapOf<String, String?>()
        fun walk(list: JSONArray, parent: String?) {
            for (i in 0 until list.length()) {
                val c = list.getJSONObject(i)
                parents[c.getString("name")] = parent
                walk(c.getJSONArray("childCategories"), c.getString("name"))
            }
        }
        for (i in 0 until groups.length()) {
            if (groups.getJSONObject(i).getString("name") == groupName) walk(groups.getJSONObject(i).getJSONArray("topCategories"), null)
        }
        val result = mutableSetOf(category)
        if (method == "BELOW" || method == "ABOVE_OR_BELOW") {
            var grew = true
            while (grew) grew = result.addAll(parents.filter { it.value in result }.keys)
        }
        if (method == "ABOVE" || method == "ABOVE_OR_BELOW") {
            var p = parents[category]
            while (p != null) { result.add(p); p = parents[p] }
        }
        return result
    }

    private fun article(id: String): JSONObject? = articles.firstOrNull { it.getString("id") == id }

    private fun text(article: JSONObject): String {
        val items = article.getJSONArray("layoutItems")
        return (listOf(article.getString("title"), article.getString("summary")) +
            (0 until items.length()).map { items.getJSONObject(it).optString("value") }).joinToString(" ").lowercase()
    }

    private fun JSONArray?.strings(): List<String> = if (this == null) emptyList() else (0 until length()).map { getString(it) }

    private fun image(base64: String): MockResponse =
        if (base64.isEmpty()) error(404, "NOT_FOUND", "No image")
        else MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(Base64.getDecoder().decode(base64)))

    private fun json(body: JSONObject): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body.toString())

    private fun error(code: Int, errorCode: String, message: String): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json;charset=UTF-8")
            .setBody(JSONArray().put(JSONObject().put("errorCode", errorCode).put("message", message)).toString())

    companion object {
        const val API = "/services/data/v44.0/support"
        const val PROPERTY = "knowledge.community.url"
        const val DEFAULT_SEED = "stubs/server/knowledgeserver/knowledge.json"
        const val TRUST_STORE = "target/knowledge-stand-in-truststore.p12"
        const val TRUST_STORE_PASSWORD = "stand-in"

        /** One server per test JVM, trusted and pointed at. */
        val shared: KnowledgeServer by lazy { KnowledgeServer().start().trustThisServer().pointKnowledgeHere() }
    }
}
