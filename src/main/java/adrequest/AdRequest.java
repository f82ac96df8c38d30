/*
 * Wraps the targeting info of a single ad request.
 */
package adrequest;

import adclient.AdRequestInfo;

public final class AdRequest {
    public final AdRequestInfo requestInfo;

    public AdRequest(AdRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }
}
