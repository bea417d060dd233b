/*
 * Immutable holder for the id of the source an ad came from.
 */
package unnamed;

/**
 * 广告信息：记录广告来自哪个广告源。
 */
public class AdInfo {

    private final String sourceId;

    public AdInfo(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }
}
