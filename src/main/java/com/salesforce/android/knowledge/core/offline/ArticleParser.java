package com.salesforce.android.knowledge.core.offline;

import android.text.Html;

import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.service.common.http.HttpUrl;
import com.salesforce.android.service.common.http.okhttp.SalesforceHttpUrl;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds image references in article field values so they can be downloaded into the offline cache.
 */
class ArticleParser {
    /**
     * Captures only double-quoted src values; single-quoted or unquoted src attributes are not
     * matched.
     */
    private static final Pattern IMAGE_TAG_PATTERN = Pattern.compile("<img[^>]+src=\"([^\"]+)\"[^>]*>");
    private static final String QUERY_ARTICLE_ID_KEY = "eid";
    private static final String QUERY_REFERENCE_ID_KEY = "refid";

    private final HttpUrl mCommunityUrl;

    /**
     * Relative image paths are resolved against this community url's scheme, host and port.
     */
    ArticleParser(String communityUrl) {
        mCommunityUrl = SalesforceHttpUrl.parse(communityUrl);
    }

    /**
     * Parses an article for resources to be added to the offline cache
     */
    List<ResourceTarget> parseResources(ArticleDetails article) {
        List<ResourceTarget> parsedResources = new LinkedList<>();
        // An article with no fields yields an empty list.
        for (ArticleDetails.Field field : article.getFields()) {
            parsedResources.addAll(parseImages(article, field));
        }
        return parsedResources;
    }

    /**
     * Parses an article field for image references to be added to the offline cache
     */
    List<ResourceTarget> parseImages(ArticleDetails article, ArticleDetails.Field field) {
        List<ResourceTarget> parsedImages = new LinkedList<>();

        // Guard null value
        if(field.getValue() == null) {
            return parsedImages;
        }

        Matcher matcher = IMAGE_TAG_PATTERN.matcher(field.getValue());
        // Every img tag in the field value becomes one target, duplicates included.
        while (matcher.find()) {
            HttpUrl imageUrl = parseUrl(matcher.group(1));
            if (imageUrl == null) {
                continue;
            }

            if (isRtaImageUrl(imageUrl)) {
                parsedImages.add(parseRtaImageResourceTarget(imageUrl, article, field));

            } else {
                parsedImages.add(new ResourceTarget(imageUrl));
            }
        }

        return parsedImages;
    }

    /**
     * Parses the supplied url and returns a parsed url
     */
    HttpUrl parseUrl(String url) {
        String value = url;

        // Protocol-relative urls always get https, whatever the community url's scheme is.
        if (url.startsWith("//")) {
            value = String.format("https:%s", url);
        } else if (url.startsWith("/")) {
            value = String.format("%s://%s:%d%s", mCommunityUrl.scheme(), mCommunityUrl.host(), mCommunityUrl.port(), url);
        }

        // Html.fromHtml decodes entities such as &amp; in the attribute value before the url is
        // parsed.
        return SalesforceHttpUrl.parse(Html.fromHtml(value).toString());
    }

    /**
     * Parses the supplied url and if it's an RtaImage url, builds out the REST request for RtaImage
     * resources
     */
    RtaImageResourceTarget parseRtaImageResourceTarget(HttpUrl url, ArticleDetails article, ArticleDetails.Field field) {
        // Only the first value of each query parameter is used; isRtaImageUrl has ensured both
        // exist.
        String articleId = url.queryParameterValues(QUERY_ARTICLE_ID_KEY).get(0);
        String referenceId = url.queryParameterValues(QUERY_REFERENCE_ID_KEY).get(0);
        HttpUrl restUrl = buildRtaImageUrl(url, article.getArticleType(), articleId, field.getName(), referenceId);

        return new RtaImageResourceTarget(url, restUrl);
    }

    /**
     * Requires both eid and refid, since parseRtaImageResourceTarget reads both.
     */
    boolean isRtaImageUrl(HttpUrl url) {
        return url.encodedPath().endsWith("/servlet/rtaImage")
                && url.queryParameter(QUERY_ARTICLE_ID_KEY) != null
                && url.queryParameter(QUERY_REFERENCE_ID_KEY) != null;
    }

    private HttpUrl buildRtaImageUrl(
            HttpUrl url,
            String articleType,
            String articleId,
            String fieldName,
            String referenceId
    ) {
        // Rebuilds the image request as a REST call on the same host and port, always over https, e.g.
        // services/data/v44.0/sobjects/<type>/<eid>/richTextImageFields/<field>/<refid>.
        return new SalesforceHttpUrl.Builder()
                .scheme("https")
                .host(url.host())
                .port(url.port())
                .addPathSegments("services/data")
                .addPathSegment("v44.0")
                .addPathSegment("sobjects")
                .addPathSegment(articleType)
                .addPathSegment(articleId)
                .addPathSegment("richTextImageFields")
                .addPathSegment(fieldName)
                .addPathSegment(referenceId)
                .build();
    }
}
