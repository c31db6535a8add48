package com.free.vpn.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import adkit.sdk.core.config.model.AdUnitConfig;

import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdConfigRepositoryTest {
    private static List<String> names(List<AdUnitConfig> units) {
        List<String> names = new ArrayList<>();
        for (AdUnitConfig unit : units) {
            names.add(unit.getName());
        }
        return names;
    }

    @Test
    public void placementListsHoldTheirUnitsInOrder() {
        AdConfigRepository repository = new AdConfigRepository();
        assertEquals(List.of("cot_adb_i_h", "cot_adb_i_m", "cot_adb_i_l"), names(repository.getCotAds()));
        assertEquals(List.of("spec_adb_i_h", "spec_adb_i_m", "spec_adb_i_l"), names(repository.getSpecAds()));
        assertEquals(List.of("nat_ad_n_h", "nat_ad_n_m"), names(repository.getNatAds()));
        assertEquals(List.of("reward_adb_h", "reward_adb_m"), names(repository.getRewardAds()));
        assertEquals(List.of("special_reward_adb_h", "special_reward_adb_m"),
                names(repository.getSpecialRewardAds()));
        ArrayList<AdUnitConfig> bottom = repository.getBottomAds();
        assertEquals(List.of("bottom_ydx_i"), names(bottom));
        assertEquals(AdConfigRepository.BOTTOM_PLATFORM_ID, bottom.get(0).getPlatformId());
    }

    @Test
    public void senseConfigsParseTwoPlatformsOfFiveScenesAndAreReplacedOnReload() {
        AdConfigRepository repository = new AdConfigRepository();
        ArrayList<YoadxSenseConfigBean> first = repository.loadSenseConfigs();
        assertEquals(2, first.size());
        assertEquals(900005, first.get(0).getPlatformId());
        assertEquals(400001, first.get(1).getPlatformId());
        assertEquals(5, first.get(0).getSceneConfigs().size());
        assertEquals(5, first.get(1).getSceneConfigs().size());

        ArrayList<YoadxSenseConfigBean> second = repository.loadSenseConfigs();
        assertEquals(2, second.size());
        assertNotSame(first, second);
    }

    @Test
    public void pushBeanParsesAndEachLoadAddsOne() {
        AdConfigRepository repository = new AdConfigRepository();
        ArrayList<YoAdxPushBean> beans = repository.loadPushBeans();
        assertEquals(1, beans.size());
        assertEquals("Melon Pro VPN - Unlimited Ultra Fast Proxy", beans.get(0).getPushTitle());
        assertEquals("com.free.unblock.messlon.vpn", beans.get(0).getPushPackageName());
        assertEquals(2, repository.loadPushBeans().size());
    }
}
