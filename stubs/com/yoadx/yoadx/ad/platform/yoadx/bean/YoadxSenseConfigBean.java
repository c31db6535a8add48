// Stand-in for the ad SDK's sense config bean, which is not rebuilt here: Gson fills its fields.
package com.yoadx.yoadx.ad.platform.yoadx.bean;

import java.util.ArrayList;

public class YoadxSenseConfigBean {
    private int platformId;
    private int showType;
    private ArrayList<SceneConfig> sceneConfigs;

    public int getPlatformId() {
        return platformId;
    }

    public ArrayList<SceneConfig> getSceneConfigs() {
        return sceneConfigs;
    }

    public static class SceneConfig {
        private String adId;
        private int clickCountMax;
        private String endDay;
        private int showCountMax;
        private double showDelayMin;
        private String startDay;
        private int weight;
    }
}
