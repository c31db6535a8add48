/*
 * Checks AdConfigRepository's built-in ad data as plain JUnit tests: the placement lists and their
 * sizes, then the two parsed loaders and what loading twice does. Each test makes its own
 * repository, so no state carries over between tests.
 */
package com.free.vpn.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import adkit.sdk.core.config.model.AdUnitConfig;

import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AdConfigRepositoryTest {
    @Test
    public void placementListsHoldTheirUnitsInOrder() {
        AdConfigRepository repository = new AdConfigRepository();
        // Only the cot list is checked by unit name and order; the other lists are checked by size
        // alone.
        assertEquals(List.of("cot_adb_i_h", "cot_adb_i_m", "cot_adb_i_l"), repository.getCotAds().stream()
                .map(AdUnitConfig::getName).collect(Collectors.toList()));
        assertEquals(3, repository.getSpecAds().size());
        assertEquals(2, repository.getNatAds().size());
        assertEquals(2, repository.getRewardAds().size());
        assertEquals(2, repository.getSpecialRewardAds().size());
        ArrayList<AdUnitConfig> bottom = repository.getBottomAds();
        assertEquals(1, bottom.size());
        // The platform is compared with the repository's own constant, so the test follows
        // BOTTOM_PLATFORM_ID if that value changes.
        assertEquals(AdConfigRepository.BOTTOM_PLATFORM_ID, bottom.get(0).getPlatformId());
    }

    @Test
    public void senseConfigsParseTwoPlatformsOfFiveScenesAndAreReplacedOnReload() {
        AdConfigRepository repository = new AdConfigRepository();
        // Entries keep their source order, so indexes 0 and 1 identify the two platforms.
        ArrayList<YoadxSenseConfigBean> first = repository.loadSenseConfigs();
        assertEquals(2, first.size());
        assertEquals(900005, first.get(0).getPlatformId());
        assertEquals(400001, first.get(1).getPlatformId());
        assertEquals(5, first.get(0).getSceneConfigs().size());
        assertEquals(5, first.get(1).getSceneConfigs().size());

        ArrayList<YoadxSenseConfigBean> second = repository.loadSenseConfigs();
        assertEquals(2, second.size());
        // A second load gives a new list of the same size, so reloading replaces the data instead
        // of adding to it.
        assertNotSame(first, second);
    }

    @Test
    public void pushBeanParsesAndReloadKeepsOne() {
        AdConfigRepository repository = new AdConfigRepository();
        // The bean has getters only for the title and the package name, so only these parsed
        // fields are checked.
        YoAdxPushBean bean = repository.loadPushBeans().get(0);
        assertEquals("Melon Pro VPN - Unlimited Ultra Fast Proxy", bean.getPushTitle());
        assertEquals("com.free.unblock.messlon.vpn", bean.getPushPackageName());
        // Loading again still yields one bean, so push entries don't pile up across loads.
        assertEquals(1, repository.loadPushBeans().size());
    }
}
