/*
 * Robolectric tests for several library helpers: the price and count callbacks of AdLoadAdapter
 * and AdLoadHandler, AdVersionRegistry lookup and its cache, JSON saving in RemoteConfigStore,
 * ServiceHolder's choice of implementation, and request signing. Each test starts the host through
 * TestHost. tearDown clears ServiceHolder, the version cache and the static signer secret, so
 * static state does not carry over between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.ad.loader.AdVersion;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoadVersionStoreTest {

    public static class CustomService implements Service {
    }

    /**
     * Its constructor always throws, to check that a failing implementation falls back to
     * DefaultService.
     */
    public static class BrokenService implements Service {
        public BrokenService() {
            throw new IllegalStateException();
        }
    }

    @After
    public void tearDown() throws Exception {
        ServiceHolder.instance = null;
        AdVersionRegistry.RESOLVED_CACHE.clear();
        signerSecret().set(null, null);
    }

    /**
     * The field is static, so it is later read and set with a null target.
     */
    private static Field signerSecret() throws Exception {
        Field f = RequestSigner.class.getDeclaredField("secret");
        f.setAccessible(true);
        return f;
    }

    private static AdLoader loader(int state, double ecpm) {
        return new AdLoader("p", "s", 1, 1, new BaseAdSource(AppContext.getContext()), null, false, false, state, ecpm);
    }

    @Test
    public void loadAdHandsPriceForStates6And4Only() {
        TestHost.start();
        List<String> prices = new ArrayList<>();
        AdLoadAdapter adapter = new AdLoadAdapter();
        adapter.loadAd(loader(6, 12.345), prices::add);
        adapter.loadAd(loader(4, 3), prices::add);
        adapter.loadAd(loader(5, 8), prices::add);
        adapter.loadAd(null, prices::add);
        // Only states 6 and 4 give a price, with two decimals: 12.345 becomes "12.35" and 3
        // becomes "3.00"; state 5 and a null loader add nothing.
        assertEquals(Arrays.asList("12.35", "3.00"), prices);
    }

    @Test
    public void handlerCountsLoadsAndCountSurvivesNewHandler() {
        TestHost.start();
        List<String> counts = new ArrayList<>();
        AdLoadHandler handler = new AdLoadHandler();
        handler.loadAd(loader(6, 1), counts::add);
        handler.loadAd(loader(3, 1), counts::add);
        handler.loadAd(null, counts::add);
        handler.loadAd(loader(4, 1), counts::add);
        new AdLoadHandler().loadAd(loader(6, 1), counts::add);
        // States 6 and 4 each add the running count, and a new handler goes on to 3, so the count
        // is kept outside the handler instance; state 3 and null are not counted.
        assertEquals(Arrays.asList("1", "2", "3"), counts);
    }

    @Test
    public void resolveGivesTargetAndResolveCachedCaches() {
        TestHost.start();
        AdVersionRegistry.VersionTarget target = AdVersionRegistry.resolve("");
        assertEquals(AdVersion.ZJ.getTargetCode(), target.code);
        assertEquals(AdVersion.ZJ.getTargetName(), target.name);
        // An unknown key resolves to code 0 with no name, and resolveCached returns null for it.
        AdVersionRegistry.VersionTarget none = AdVersionRegistry.resolve("x");
        assertEquals(0, none.code);
        assertNull(none.name);
        assertNull(AdVersionRegistry.resolveCached("x"));
        // warmAllVersions fills RESOLVED_CACHE, and resolveCached then returns that same cached
        // object.
        AdVersionRegistry.warmAllVersions();
        AdVersionRegistry.VersionTarget cached = AdVersionRegistry.RESOLVED_CACHE.get("");
        assertEquals(AdVersion.ZJ.getTargetCode(), cached.code);
        assertSame(cached, AdVersionRegistry.resolveCached(""));
    }

    @Test
    public void remoteConfigSavesAndLoadsJson() throws Exception {
        TestHost.start();
        RemoteConfigStore store = new RemoteConfigStore();
        // Before anything is saved, loadConfig gives an object with no keys.
        assertEquals(0, store.loadConfig().length());
        store.saveConfig(new JSONObject("{\"a\":1,\"b\":[\"x\"]}"));
        // A second store instance reads the saved JSON back, so the data is persisted and not held
        // per instance.
        assertEquals("{\"a\":1,\"b\":[\"x\"]}", new RemoteConfigStore().loadConfig().toString());
        new KeyValueStore(AppContext.getContext(), "").write("", "not json");
        // Once text that is not JSON has been written to the backing store, loadConfig returns
        // null instead of throwing.
        assertNull(store.loadConfig());
    }

    @Test
    public void serviceHolderGivesConfiguredElseDefault() {
        TestHost.start(new AppConfig().setImplementation(CustomService.class));
        assertEquals(CustomService.class, ServiceHolder.getInstance().getClass());
        // A disabled config, a config with no implementation, and a class whose constructor throws
        // all fall back to DefaultService; instance is cleared each time so getInstance builds a
        // new one.
        for (AppConfig config : new AppConfig[]{new AppConfig().setImplementation(CustomService.class).setDisabled(true),
                new AppConfig(), new AppConfig().setImplementation(BrokenService.class)}) {
            ServiceHolder.instance = null;
            TestHost.start(config);
            assertEquals(DefaultService.class, ServiceHolder.getInstance().getClass());
        }
    }

    @Test
    public void addSignatureWithBlankCharsetLeavesJsonUnsigned() throws Exception {
        TestHost.start(new AppConfig().setAppKey("key"));
        signerSecret().set(null, "secret");
        JSONObject body = new JSONObject().put("a", 1);
        RequestSigner.addSignature(body);
        // With an app key and a secret set, the body still serializes as {"a":1}, so signing added
        // nothing with this configuration.
        assertEquals("{\"a\":1}", body.toString());
    }
}
