/*
 * Supplies fixed ad unit lists and parses push and scene settings from JSON literals built into
 * the methods. Each get…Ads method empties its own field list, refills it with constant
 * AdUnitConfig entries and returns that same list object, so callers share one instance per kind
 * and a later call resets its contents. loadSenseConfigs and loadPushBeans build their results
 * with a fresh Gson per call. No method depends on another being called first.
 */
package com.free.vpn.ad;

import adkit.sdk.core.config.model.AdUnitConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AdConfigRepository {
    /**
     * Platform id used by the single bottom ad unit and also found as the platformId of the first
     * group in the JSON of loadSenseConfigs.
     */
    public static final int BOTTOM_PLATFORM_ID = 900005;
    /**
     * Backing lists for the get…Ads methods: each is created once, then emptied and refilled by
     * every call of its getter, so the returned reference is always this same object.
     */
    private ArrayList<AdUnitConfig> cotAds = new ArrayList<>();
    private ArrayList<AdUnitConfig> specAds = new ArrayList<>();
    private ArrayList<AdUnitConfig> natAds = new ArrayList<>();
    private ArrayList<AdUnitConfig> rewardAds = new ArrayList<>();
    private ArrayList<AdUnitConfig> bottomAds = new ArrayList<>();
    private ArrayList<AdUnitConfig> specialRewardAds = new ArrayList<>();

    /**
     * Holds the result of loadPushBeans, which empties it first, so it has exactly one bean after
     * that method returns.
     */
    private ArrayList<YoAdxPushBean> pushBeans = new ArrayList<>();
    /**
     * Unlike pushBeans, this field is replaced by the new list Gson builds, so a reference taken
     * before a later loadSenseConfigs call keeps the old contents.
     */
    private ArrayList<YoadxSenseConfigBean> senseConfigs = new ArrayList<>();

    public ArrayList<AdUnitConfig> getCotAds() {
        // Clearing first keeps repeated calls from stacking duplicate entries; within one list
        // every entry shares the second argument and the unit id, while the third argument counts
        // 1, 2, 3 alongside the name suffixes.
        cotAds.clear();
        cotAds.add(new AdUnitConfig("cot_adb_i_h", 100001, 1, "ca-app-pub-0000000000000000/0000000001"));
        cotAds.add(new AdUnitConfig("cot_adb_i_m", 100001, 2, "ca-app-pub-0000000000000000/0000000001"));
        cotAds.add(new AdUnitConfig("cot_adb_i_l", 100001, 3, "ca-app-pub-0000000000000000/0000000001"));
        return cotAds;
    }

    public ArrayList<AdUnitConfig> getNatAds() {
        natAds.clear();
        natAds.add(new AdUnitConfig("nat_ad_n_h", 400002, 1, "ca-app-pub-0000000000000000/0000000002"));
        natAds.add(new AdUnitConfig("nat_ad_n_m", 400002, 2, "ca-app-pub-0000000000000000/0000000002"));
        return natAds;
    }

    public ArrayList<AdUnitConfig> getSpecAds() {
        specAds.clear();
        specAds.add(new AdUnitConfig("spec_adb_i_h", 200001, 1, "ca-app-pub-0000000000000000/0000000001"));
        specAds.add(new AdUnitConfig("spec_adb_i_m", 200001, 2, "ca-app-pub-0000000000000000/0000000001"));
        specAds.add(new AdUnitConfig("spec_adb_i_l", 200001, 3, "ca-app-pub-0000000000000000/0000000001"));
        return specAds;
    }

    public ArrayList<AdUnitConfig> getRewardAds() {
        rewardAds.clear();
        rewardAds.add(new AdUnitConfig("reward_adb_h", 300001, 1, "ca-app-pub-0000000000000000/0000000003"));
        rewardAds.add(new AdUnitConfig("reward_adb_m", 300001, 2, "ca-app-pub-0000000000000000/0000000003"));
        return rewardAds;
    }

    public ArrayList<AdUnitConfig> getBottomAds() {
        bottomAds.clear();
        // Unlike the other lists, this unit id is a plain number string.
        bottomAds.add(new AdUnitConfig("bottom_ydx_i", BOTTOM_PLATFORM_ID, 1, "1001"));
        return bottomAds;
    }

    public ArrayList<AdUnitConfig> getSpecialRewardAds() {
        specialRewardAds.clear();
        specialRewardAds.add(new AdUnitConfig("special_reward_adb_h", 110001, 1, "ca-app-pub-0000000000000000/0000000003"));
        specialRewardAds.add(new AdUnitConfig("special_reward_adb_m", 110001, 2, "ca-app-pub-0000000000000000/0000000003"));
        return specialRewardAds;
    }

    public ArrayList<YoadxSenseConfigBean> loadSenseConfigs() {
        String json = "[{\"platformId\":900005,\"showType\":0,\"sceneConfigs\":[{\"adId\":\"xyz_20200415\",\"clickCountMax\":3,\"endDay\":\"2021-09-01\",\"showCountMax\":100,\"showDelayMin\":0.01,\"startDay\":\"2020-03-24\",\"weight\":1},{\"adId\":\"xyz_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2021-03-24\",\"weight\":3},{\"adId\":\"surf_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2021-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":4},{\"adId\":\"melon_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":0.0,\"startDay\":\"2020-03-24\",\"weight\":2},{\"adId\":\"wewalk_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":5}]},{\"platformId\":400001,\"showType\":0,\"sceneConfigs\":[{\"adId\":\"xyz_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":1},{\"adId\":\"melon_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":0.0,\"startDay\":\"2020-03-24\",\"weight\":2},{\"adId\":\"xyz_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":3},{\"adId\":\"surf_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":4},{\"adId\":\"wewalk_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":5}]}]";
        // The anonymous TypeToken subclass keeps the generic element type at run time; with a raw
        // ArrayList class, erasure would leave Gson filling the list with maps instead of
        // YoadxSenseConfigBean objects.
        final Type type = new TypeToken<ArrayList<YoadxSenseConfigBean>>() {
        }.getType();
        final Gson gson = new Gson();
        // The JSON array holds two platform objects, each with five scene entries, so the parsed
        // list has two elements; the assignment also stores it in senseConfigs.
        return senseConfigs = gson.fromJson(json, type);
    }

    /**
     * Parses a single push bean from embedded JSON, puts it in the emptied pushBeans and returns that
     * list.
     */
    public ArrayList<YoAdxPushBean> loadPushBeans() {
        pushBeans.clear();
        String json = "{\"btnDesc\":\"INSTALL\",\"landingUrl\":\"https://promo.example/apk?pkg=com.unlimited.free.turbo.best.vpn&utm_source=3x&utm_medium=download\",\"adId\":\"xyz_20200415\",\"mClickCountMax\":9999,\"pushDesc\":\"Worldwide, Fast, Free\",\"pushId\":0,\"pushImageUrl\":\"https://storage.googleapis.com/BUCKET_NAME/ads/01/melon_img.jpg\",\"pushLogoUrl\":\"https://storage.googleapis.com/BUCKET_NAME/ads/01/melon_logo.png\",\"pushTitle\":\"Melon Pro VPN - Unlimited Ultra Fast Proxy\",\"pushSmallImageUrl\":\"https://storage.googleapis.com/BUCKET_NAME/ads/01/melon_img_s.jpg\",\"pushType\":4,\"mShowCountMax\":9999,\"mWeight\":0,\"pushPackageName\":\"com.free.unblock.messlon.vpn\",\"showDelayMinute\":0.0}";
        final Gson gson = new Gson();
        // Gson matches JSON keys to fields by name, so keys with no matching field in
        // YoAdxPushBean are skipped, and fields absent from the JSON keep their default values.
        pushBeans.add(gson.fromJson(json, YoAdxPushBean.class));
        return pushBeans;
    }
}
