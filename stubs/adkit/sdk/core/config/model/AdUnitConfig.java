// Stand-in for the ad SDK's ad unit config, which is not rebuilt here: it only holds the values.
package adkit.sdk.core.config.model;

public class AdUnitConfig {
    private final String name;
    private final int platformId;
    private final int number;
    private final String unitId;

    public AdUnitConfig(String name, int platformId, int number, String unitId) {
        this.name = name;
        this.platformId = platformId;
        this.number = number;
        this.unitId = unitId;
    }

    public String getName() {
        return name;
    }

    public int getPlatformId() {
        return platformId;
    }
}
