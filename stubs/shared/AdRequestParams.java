// Stands in for Google Mobile Ads' search-ads loader internals (used only by ProcessTask's ad-URL mode, which nothing constructs): the parameters of a search-ad request.
package shared;

import java.util.HashMap;
import java.util.Map;

public class AdRequestParams {
    public String query;
    public String pubId;
    public String mapVersion;
    public Map<String, String> extras = new HashMap<>();
}
