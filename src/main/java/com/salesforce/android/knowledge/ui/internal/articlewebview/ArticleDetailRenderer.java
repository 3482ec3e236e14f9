/*
 * Builds the HTML page for one article as a single string. The CSS and script come from the host's
 * providers, and the two colours come from resources, all once at construction. renderHtml then
 * writes the page head and style, the escaped title, one block per field and the script. Rich text
 * values go in unescaped; other values are HTML-encoded, with newlines turned into br tags.
 */
package com.salesforce.android.knowledge.ui.internal.articlewebview;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.ui.KnowledgeCssProvider;
import com.salesforce.android.knowledge.ui.KnowledgeJsProvider;
import com.salesforce.android.knowledge.ui.R;

/**
 * Renders an article as one HTML page: its title, then each field's label and value (rich text
 * values as they are, plain text escaped), styled with the brand colours and the host's CSS, with
 * the host's script at the end.
 */
public class ArticleDetailRenderer {

    /**
     * Provider output for the details passed at construction; renderHtml inserts it verbatim into
     * the style and script elements.
     */
    private final String mCss;
    private final String mJs;
    private final int mTitleColor;
    private final int mLinkColor;

    ArticleDetailRenderer(Context context, ArticleDetails details, KnowledgeCssProvider cssProvider,
                          KnowledgeJsProvider jsProvider) {
        mCss = cssProvider.getCssForArticle(details);
        mJs = jsProvider.getJsForArticle(details);
        mTitleColor = ContextCompat.getColor(context, R.color.salesforce_contrast_primary);
        mLinkColor = ContextCompat.getColor(context, R.color.salesforce_brand_primary);
    }

    public static ArticleDetailRenderer create(Context context, ArticleDetails details,
                                               KnowledgeCssProvider cssProvider, KnowledgeJsProvider jsProvider) {
        return new ArticleDetailRenderer(context, details, cssProvider, jsProvider);
    }

    public String renderHtml(ArticleDetails details) {
        // The host's CSS comes after the built-in rules, so at equal specificity its rules win.
        StringBuilder html = new StringBuilder()
                .append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<style>")
                .append("body{font-family:sans-serif;margin:16px;color:").append(color(mTitleColor)).append(";}")
                .append("a{color:").append(color(mLinkColor)).append(";}img{max-width:100%;height:auto;}")
                .append(".knowledge-field-label{font-weight:bold;margin-top:16px;}")
                .append(mCss)
                .append("</style></head><body>")
                .append("<h1 class=\"knowledge-title\">").append(TextUtils.htmlEncode(details.getTitle())).append("</h1>");
        for (ArticleDetails.Field field : details.getFields()) {
            // The field name goes escaped into a data-name attribute and the label is escaped too,
            // so any markup in either shows as text.
            html.append("<div class=\"knowledge-field\" data-name=\"").append(TextUtils.htmlEncode(field.getName())).append("\">")
                    .append("<div class=\"knowledge-field-label\">").append(TextUtils.htmlEncode(field.getLabel())).append("</div>")
                    .append("<div class=\"knowledge-field-value\">").append(value(field)).append("</div></div>");
        }
        return html.append("<script>").append(mJs).append("</script></body></html>").toString();
    }

    private static String value(ArticleDetails.Field field) {
        // A null value renders as an empty value block, so the field's label still appears.
        if (field.getValue() == null) {
            return "";
        }
        // For example, a plain text value a<b, a newline, then c becomes a&lt;b<br>c. A rich text
        // value goes in exactly as it is.
        return field.getType() == ArticleDetails.Field.TYPE_RICH_TEXT
                ? field.getValue()
                : TextUtils.htmlEncode(field.getValue()).replace("\n", "<br>");
    }

    private static String color(int color) {
        // Masks off the alpha byte and prints six uppercase hex digits, so the ARGB int 0xFF1A2B3C
        // becomes #1A2B3C.
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
