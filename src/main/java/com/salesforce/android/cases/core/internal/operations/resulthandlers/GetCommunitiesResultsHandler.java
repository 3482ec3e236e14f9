package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver;
import com.salesforce.android.cases.core.internal.operations.OperationFactory;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CompleteCaseFeedRequest;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.List;

/**
 * GetCommunitiesResultHandler makes sure that the community ID for all further requests is correct
 *
 * If a community id needs to be updated this Handler will trigger a new CaseFeed request
 */
public class GetCommunitiesResultsHandler extends AbstractMultipartRequestHandler<List<Community>> {

    /**
     * The feed request this handler launched last; null until the community id first changes.
     */
    private Async<CaseFeed> mCaseFeedAsync;
    private final CompleteCaseFeedModel mHelper;
    private final LocalRepository mLocalRepository;
    private final RemoteRepository mRemoteRepository;
    private final OperationFactory mOperationFactory;
    private final CompleteCaseFeedRequest mRequest;

    public GetCommunitiesResultsHandler(MultipartOperationObserver parent, CompleteCaseFeedRequest completeRequest, CompleteCaseFeedModel helper, OperationFactory operationFactory, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(parent);
        mHelper = helper;
        mOperationFactory = operationFactory;
        mLocalRepository = localRepository;
        mRemoteRepository = remoteRepository;
        mRequest = completeRequest;
    }

    @Override
    public void handleResult(Async<?> async, List<Community> communities) {
        // Null when no community's site url equals the request url; nothing is then updated.
        String communityId = findCommunityIdentifier(communities, mRequest.getCommunityUrl());
        // An id equal to the one already in the model triggers no new feed request, avoiding a
        // duplicate fetch.
        if (isIdUpdated(communityId)) {
            // The community url resolved to a different community id
            mHelper.setCommunityId(communityId);
            // The parent is told about the new id before the replacement feed request starts.
            mParent.notifyChildUpdated();
            createCaseFeedAsync(communityId);
        }
    }

    private String findCommunityIdentifier(List<Community> communities, String communityUrl) {
        // Look for the community url in the list of communities
        for (Community community : communities) {
            // Exact, case-sensitive string match; a url differing only by a trailing slash will
            // not match.
            if (community.getSiteUrl().equals(communityUrl)) {
                // Found it!
                return community.getId();
            }
        }

        // No community matches the url
        return null;
    }

    private boolean isIdUpdated(String communityId) {
        // We have a new community Id
        return communityId != null
                // Which is not the one we already have
                && !communityId.equals(mHelper.getCommunityId());
    }

    private void createCaseFeedAsync(String communityId) {
        // Copies the caching flags from the original request so the relaunched feed behaves the
        // same way, only with the new community id.
        final CaseFeedRequest caseFeedRequest = new CaseFeedRequest.CaseFeedRequestBuilder(communityId, mRequest.getCaseId())
                .cacheResults(mRequest.cacheResults())
                .returnCachedResults(mRequest.returnCachedResults())
                .returnIntermediateResults(mRequest.returnIntermediateResults())
                .build();

        // Launch a new request
        Async<CaseFeed> newCaseFeedAsync = mOperationFactory.getCaseFeed(caseFeedRequest, mLocalRepository, mRemoteRepository)
                .start().getReturnValue();

        // Results of the new feed flow into the same model and parent as the other children.
        newCaseFeedAsync.addHandler(new GetCaseFeedHandler(mParent, mHelper));

        // Pass the new async to the parent
        mParent.addAsync(newCaseFeedAsync);

        // Remove the old caseFeed async from the parent
        if (mCaseFeedAsync != null) {
            // The new async is added before the old one is removed, so the parent never holds zero
            // feed children in between.
            mParent.removeAsync(mCaseFeedAsync);
        }
        // Remembered so a further id change can remove this request from the parent.
        mCaseFeedAsync = newCaseFeedAsync;
    }
}
