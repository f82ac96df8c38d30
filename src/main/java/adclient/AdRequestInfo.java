/*
 * Holds the targeting of one ad request: its keywords and content URL, stored as given.
 */
package adclient;

import java.util.Set;

/**
 * Targeting of one ad request.
 */
public final class AdRequestInfo {
    public final Set<String> keywords;
    public final String contentUrl;

    public AdRequestInfo(Set<String> keywords, String contentUrl) {
        this.keywords = keywords;
        this.contentUrl = contentUrl;
    }
}
