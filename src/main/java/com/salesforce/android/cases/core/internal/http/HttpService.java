/*
 * Builds REST calls against the community URL and runs them on a cached thread pool. Each public
 * method builds a path under API_PATH with url and adds headers with request. It then hands the
 * request, a Gson response class and a mapping function to send. send executes the call inside a
 * job, fails the Async with a ResponseException on an unsuccessful status, and otherwise maps the
 * parsed body to a model. Builder supplies the HTTP client, creating a TLS client when none was
 * injected.
 */
package com.salesforce.android.cases.core.internal.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.salesforce.android.cases.core.CaseConfiguration;
import com.salesforce.android.cases.core.internal.http.response.CaseDetailResponse;
import com.salesforce.android.cases.core.internal.http.response.CaseFeedResponse;
import com.salesforce.android.cases.core.internal.http.response.CaseListResponse;
import com.salesforce.android.cases.core.internal.http.response.CommentPostResponse;
import com.salesforce.android.cases.core.internal.http.response.CommunitiesListResponse;
import com.salesforce.android.cases.core.internal.http.response.CreateCaseRecordResponse;
import com.salesforce.android.cases.core.internal.http.response.DefaultValuesResponse;
import com.salesforce.android.cases.core.internal.http.response.ListViewDescribeResponse;
import com.salesforce.android.cases.core.internal.http.response.ListViewsResponse;
import com.salesforce.android.cases.core.internal.http.response.QuickActionResponse;
import com.salesforce.android.cases.core.internal.http.util.CaseConstants;
import com.salesforce.android.cases.core.internal.model.CaseDetailRecordModel;
import com.salesforce.android.cases.core.internal.model.CaseFeedModel;
import com.salesforce.android.cases.core.internal.model.CaseLayoutDataModel;
import com.salesforce.android.cases.core.internal.model.CaseListRecordModel;
import com.salesforce.android.cases.core.internal.model.CommentPostModel;
import com.salesforce.android.cases.core.internal.model.CommunityModel;
import com.salesforce.android.cases.core.internal.model.CreateCaseRecordResultModel;
import com.salesforce.android.cases.core.internal.model.DefaultValuesModel;
import com.salesforce.android.cases.core.internal.model.ListViewDescribeModel;
import com.salesforce.android.cases.core.internal.model.ListViewModel;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.model.CreateCaseRecordResult;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.ListView;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.CreateCaseRecordRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.service.common.http.AuthTokenProvider;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.http.HttpResponse;
import com.salesforce.android.service.common.http.ResponseException;
import com.salesforce.android.service.common.http.TlsSocketFactory;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.functional.Function;
import com.salesforce.android.service.common.utilities.threading.Job;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The community's REST API (v44.0) for cases: communities, Case list views and their describe,
 * the case list query, a case record, its Chatter feed and comments, and the create-case quick
 * action. Requests carry the bearer token of the configured AuthTokenProvider, if any.
 */
public class HttpService {

    static final String API_PATH = "services/data/v44.0";
    /**
     * Content type of both POST bodies: the empty comment-post body and the create-case JSON.
     */
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final HttpUrl communityUrl;
    private final AuthTokenProvider authTokenProvider;
    private final String createCaseActionName;
    private final HttpClient httpClient;
    /**
     * Runs every job submitted by send; a cached pool starts threads as needed and reuses idle
     * ones.
     */
    private final JobQueue jobQueue = new JobQueue(Executors.newCachedThreadPool());
    /**
     * One Gson serves both directions, so response dates are parsed with, and create-case dates
     * written with, the same case date pattern.
     */
    private final Gson gson = new GsonBuilder().setDateFormat(CaseConstants.CASE_DATE_FORMAT_PATTERN).create();

    HttpService(Builder builder) {
        // HttpUrl.get throws IllegalArgumentException for a malformed community URL, so a bad
        // configuration fails here at construction rather than on the first call.
        communityUrl = HttpUrl.get(builder.configuration.getCommunityUrl());
        authTokenProvider = builder.configuration.getAuthTokenProvider();
        createCaseActionName = builder.configuration.getCreateCaseActionName();
        // Set by Builder.build, which creates a default client when none was injected.
        httpClient = builder.httpClient;
    }

    public static Builder builder(Context context, CaseConfiguration configuration) {
        return new Builder(context, configuration);
    }

    HttpUrl.Builder url(String path) {
        // The segments are appended to the community URL's own path, so a community served under a
        // sub-path keeps that prefix before services/data/v44.0.
        return communityUrl.newBuilder().addPathSegments(API_PATH).addPathSegments(path);
    }

    HttpRequest.Builder request(HttpUrl url) {
        HttpRequest.Builder request = HttpFactory.request().url(url.toString()).addHeader("Accept", "application/json");
        // The token is read each time a request is built, so a changed token is picked up without
        // rebuilding the service. A null provider or a null token sends the request without an
        // Authorization header.
        String token = authTokenProvider == null ? null : authTokenProvider.getAuthToken();
        if (token != null) {
            request.addHeader("Authorization", "Bearer " + token);
        }
        return request;
    }

    /**
     * Sends the request on the job queue and turns the JSON body into the result.
     */
    <R, T> Async<T> send(final HttpRequest request, final Class<R> responseClass, final Function<R, T> toResult) {
        // The HTTP call, the JSON parsing and the mapping all happen inside the job added to the
        // queue, not in the calling method.
        return jobQueue.add(new Job<T>() {
            @Override
            public void execute(ResultReceiver<T> receiver) {
                try {
                    HttpResponse response = httpClient.newCall(request).execute();
                    // The body is read before the status is checked, so an error response's text
                    // can travel inside the ResponseException.
                    String body = response.body().string();
                    // On an unsuccessful status the receiver gets an error and complete is never
                    // called. For example, a 404 yields "HTTP 404 from <url>" with code 404 and
                    // the response body.
                    if (!response.isSuccessful()) {
                        receiver.setError(new ResponseException(
                                "HTTP " + response.code() + " from " + request.url(), response.code(), body));
                        return;
                    }
                    // Gson parses the body into responseClass and toResult maps that object. Any
                    // exception from either step, such as malformed JSON or a date in the wrong
                    // pattern, is caught below and becomes the Async error.
                    receiver.setResult(toResult.apply(gson.fromJson(body, responseClass)));
                    receiver.complete();
                } catch (Exception e) {
                    // I/O, parsing and mapping failures all reach the caller through the receiver
                    // instead of escaping the job.
                    receiver.setError(e);
                }
            }
        });
    }

    public Async<List<Community>> getCommunities() {
        // GET connect/communities; each returned community is converted to a model, keeping the
        // response's order.
        return send(request(url("connect/communities").build()).get().build(), CommunitiesListResponse.class,
                new Function<CommunitiesListResponse, List<Community>>() {
                    @Override
                    public List<Community> apply(CommunitiesListResponse response) {
                        List<Community> communities = new ArrayList<>();
                        for (CommunitiesListResponse.Community community : response.getCommunities()) {
                            communities.add(CommunityModel.fromHttpResponse(community));
                        }
                        return communities;
                    }
                });
    }

    /**
     * GET sobjects/Case/listviews; each entry is converted to a ListView model in response order.
     */
    public Async<List<ListView>> getCaseListViews() {
        return send(request(url("sobjects/Case/listviews").build()).get().build(), ListViewsResponse.class,
                new Function<ListViewsResponse, List<ListView>>() {
                    @Override
                    public List<ListView> apply(ListViewsResponse response) {
                        List<ListView> listViews = new ArrayList<>();
                        for (ListViewsResponse.ListView listView : response.getListViews()) {
                            listViews.add(ListViewModel.fromHttpResponse(listView));
                        }
                        return listViews;
                    }
                });
    }

    public Async<ListViewDescribe> getListViewDescribe(ListViewDescribeRequest request) {
        // For a list view id "abc" this gives sobjects/Case/listviews/abc/describe; addPathSegment
        // percent-encodes the id, so it cannot add extra segments.
        HttpUrl url = url("sobjects/Case/listviews").addPathSegment(request.getListViewId()).addPathSegment("describe").build();
        return send(request(url).get().build(), ListViewDescribeResponse.class,
                new Function<ListViewDescribeResponse, ListViewDescribe>() {
                    @Override
                    public ListViewDescribe apply(ListViewDescribeResponse response) {
                        return ListViewDescribeModel.fromHttpResponse(response);
                    }
                });
    }

    /**
     * Runs CASE_LIST_SOQL_QUERY with the list view's scope and filter condition ("using scope
     * mine" without a describe).
     */
    public Async<List<CaseListRecord>> getCaseList(CaseListRequest request) {
        ListViewDescribe describe = request.getListViewDescribe();
        String filter = CaseConstants.DEFAULT_CASE_LIST_SOQL_FILTER_CONDITION;
        // A filter is built only when a describe with a scope exists. For example, scope "mine"
        // with condition "Status = 'New'" becomes "using scope mine where Status = 'New'". An
        // empty or null condition leaves just "using scope mine".
        if (describe != null && describe.getScope() != null) {
            filter = "using scope " + describe.getScope();
            if (describe.getFilterCondition() != null && !describe.getFilterCondition().isEmpty()) {
                filter += " where " + describe.getFilterCondition();
            }
        }
        // String.format places the filter into the query template, and addQueryParameter encodes
        // the whole query as the q parameter.
        HttpUrl url = url("query").addQueryParameter("q", String.format(CaseConstants.CASE_LIST_SOQL_QUERY, filter)).build();
        return send(request(url).get().build(), CaseListResponse.class,
                new Function<CaseListResponse, List<CaseListRecord>>() {
                    @Override
                    public List<CaseListRecord> apply(CaseListResponse response) {
                        List<CaseListRecord> records = new ArrayList<>();
                        // The fully qualified name separates the HTTP response record from the
                        // imported public CaseListRecord model.
                        for (com.salesforce.android.cases.core.internal.http.response.CaseListRecord record : response.getRecords()) {
                            records.add(CaseListRecordModel.fromHttpModel(record));
                        }
                        return records;
                    }
                });
    }

    /**
     * Fields whose names end in CUSTOM_FIELD_SUFFIX are kept as the record's custom fields.
     */
    public Async<CaseDetailRecord> getCaseDetail(CaseDetailRequest request) {
        // GET sobjects/Case/{caseId}, with the id encoded as a single segment.
        HttpUrl url = url("sobjects/Case").addPathSegment(request.getCaseId()).build();
        // The body is parsed into a JsonObject rather than straight into CaseDetailResponse, so
        // the raw keys stay available for collecting custom fields.
        return send(request(url).get().build(), JsonObject.class, new Function<JsonObject, CaseDetailRecord>() {
            @Override
            public CaseDetailRecord apply(JsonObject json) {
                // The typed fields are read from the same tree; the custom-field map is transient,
                // so Gson leaves it null until it is set below.
                CaseDetailResponse response = gson.fromJson(json, CaseDetailResponse.class);
                Map<String, String> customFields = new HashMap<>();
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    // Only keys with the suffix are kept. For example, with the suffix "__c",
                    // "Region__c": "West" is collected and "Subject" is not.
                    if (entry.getKey().endsWith(CaseConstants.CUSTOM_FIELD_SUFFIX)) {
                        JsonElement value = entry.getValue();
                        // A JSON null becomes a null map value; getAsString on an object value
                        // would throw and fail the whole call.
                        customFields.put(entry.getKey(), value.isJsonNull() ? null : value.getAsString());
                    }
                }
                // Always set on this path, so callers of getCaseDetail see a map, empty when the
                // record has no custom fields.
                response.setCustomFields(customFields);
                return CaseDetailRecordModel.fromHttpResponse(response);
            }
        });
    }

    public Async<CaseFeed> getCaseFeed(CaseFeedRequest request) {
        // For example, community "c1" and case "k1" give
        // connect/communities/c1/chatter/feeds/record/k1/feed-elements.
        HttpUrl url = url("connect/communities").addPathSegment(request.getCommunityId())
                .addPathSegments("chatter/feeds/record").addPathSegment(request.getCaseId())
                .addPathSegment("feed-elements").build();
        return send(request(url).get().build(), CaseFeedResponse.class, new Function<CaseFeedResponse, CaseFeed>() {
            @Override
            public CaseFeed apply(CaseFeedResponse response) {
                return CaseFeedModel.fromHttpResponse(response);
            }
        });
    }

    /**
     * Posts a text feed item on the case, visible to all users.
     */
    public Async<CommentPost> postComment(CommentPostRequest request) {
        // The comment text, subject case and visibility all travel as query parameters, so OkHttp
        // encodes the text rather than placing it in a JSON body.
        HttpUrl url = url("connect/communities").addPathSegment(request.getCommunityId())
                .addPathSegments("chatter/feed-elements")
                .addQueryParameter(CaseConstants.CHATTER_FEED_ELEMENT_TYPE_ARGUMENT, CaseConstants.CHATTER_FEED_ELEMENT_TYPE_VALUE)
                .addQueryParameter(CaseConstants.COMMENT_POST_SUBJECT_ID, request.getCaseId())
                .addQueryParameter(CaseConstants.COMMENT_POST_TEXT, request.getText())
                .addQueryParameter(CaseConstants.CHATTER_COMMENT_POST_VISIBILITY, CaseConstants.CHATTER_COMMENT_POST_VISIBILITY_ALL_USERS)
                .build();
        // The POST carries an empty body typed as JSON, because the content is already in the URL.
        return send(request(url).post(RequestBody.create(JSON, "")).build(), CommentPostResponse.class,
                new Function<CommentPostResponse, CommentPost>() {
                    @Override
                    public CommentPost apply(CommentPostResponse response) {
                        return CommentPostModel.fromHttpResponse(response);
                    }
                });
    }

    public Async<CaseLayoutData> getCreateCaseLayoutData(CreateCaseQuickActionRequest request) {
        // For example, action "NewCase" gives sobjects/Case/quickActions/NewCase/describe.
        HttpUrl url = url("sobjects/Case/quickActions").addPathSegment(request.getQuickActionName()).addPathSegment("describe").build();
        return send(request(url).get().build(), QuickActionResponse.class, new Function<QuickActionResponse, CaseLayoutData>() {
            @Override
            public CaseLayoutData apply(QuickActionResponse response) {
                return CaseLayoutDataModel.fromHttpResponse(response);
            }
        });
    }

    public Async<DefaultValues> getDefaultValues(DefaultValuesRequest request) {
        // The same action path as the layout call, ending in defaultValues instead of describe.
        HttpUrl url = url("sobjects/Case/quickActions").addPathSegment(request.getQuickActionName()).addPathSegment("defaultValues").build();
        return send(request(url).get().build(), DefaultValuesResponse.class, new Function<DefaultValuesResponse, DefaultValues>() {
            @Override
            public DefaultValues apply(DefaultValuesResponse response) {
                return DefaultValuesModel.fromHttpResponse(response);
            }
        });
    }

    /**
     * Posts {"record": {...}} to the create-case quick action named by the configuration.
     */
    public Async<CreateCaseRecordResult> createCase(CreateCaseRecordRequest request) {
        // The action name comes from the configuration, not from the request, so every case is
        // created through the same quick action.
        HttpUrl url = url("sobjects/Case/quickActions").addPathSegment(createCaseActionName).build();
        // The record is serialized with the service's Gson, so any Date values follow the case
        // date pattern.
        return send(request(url).post(RequestBody.create(JSON, gson.toJson(request.getRecord()))).build(),
                CreateCaseRecordResponse.class, new Function<CreateCaseRecordResponse, CreateCaseRecordResult>() {
                    @Override
                    public CreateCaseRecordResult apply(CreateCaseRecordResponse response) {
                        return CreateCaseRecordResultModel.fromHttpResponse(response);
                    }
                });
    }

    /**
     * Responses are not cached by the HTTP layer, so there is nothing to drop here.
     */
    public void clearCache() {
    }

    /**
     * Collects the context and configuration; the client can be injected before build, otherwise a
     * default one is made.
     */
    public static class Builder {
        final Context context;
        final CaseConfiguration configuration;
        HttpClient httpClient;

        Builder(Context context, CaseConfiguration configuration) {
            this.context = context;
            this.configuration = configuration;
        }

        /**
         * Package-private, so only code in this package can replace the default client.
         */
        Builder httpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        /**
         * The default client speaks TLS 1.2 to the community (and plain http to a loopback one).
         */
        public HttpService build() throws NoSuchAlgorithmException, KeyManagementException {
            // The default TLS client is built only when no client was injected.
            if (httpClient == null) {
                try {
                    httpClient = HttpFactory.client()
                            .sslSocketFactory(new TlsSocketFactory(), TlsSocketFactory.systemDefaultTrustManager())
                            .build();
                } catch (NoSuchAlgorithmException | KeyManagementException e) {
                    // These two exceptions are rethrown unchanged to match the throws clause; they
                    // are caught first, so only the remaining GeneralSecurityExceptions reach the
                    // wrapper below.
                    throw e;
                } catch (GeneralSecurityException e) {
                    // Wrapping keeps build's throws clause to the two declared exception types.
                    throw new KeyManagementException(e);
                }
            }
            // The constructor reads the configuration and the client from this builder, so the
            // client must be settled before this line.
            return new HttpService(this);
        }
    }
}
