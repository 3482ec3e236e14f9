/*
 * Creates the three SOS request types. Their constructors are package-private, so code in other
 * packages has to go through this class. It holds no state, and each call returns a new request.
 */
package com.salesforce.android.sos.liveagent.request;

import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.VersionInformation;

import javax.inject.Inject;

public class SosRequestFactory {

    /**
     * Empty injectable constructor, so dependency injection can create the factory with no
     * bindings.
     */
    @Inject
    public SosRequestFactory(){}

    public CreateSosRequest createSosRequest(SosOptions options, VersionInformation versionInformation, Meta meta, String sessionKey, String affinityToken) {
        return new CreateSosRequest(options, versionInformation, meta, sessionKey, affinityToken);
    }

    public CameraStatusRequest createCameraStatusRequest(boolean isEnabled, String sessionKey, String affinityToken) {
        return new CameraStatusRequest(isEnabled, sessionKey, affinityToken);
    }

    public PatchMetaRequest createPatchMetaRequest(Meta meta, String sessionKey, String affinityToken) {
        return new PatchMetaRequest(meta, sessionKey, affinityToken);
    }
}
