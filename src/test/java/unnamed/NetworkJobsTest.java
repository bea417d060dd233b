/*
 * Runs the app's network clients against two local stub servers, a backend and a bid server, and
 * checks what each request sends and how answers reach the callbacks. setUp starts both stubs,
 * passes their addresses through the AppConfig given to TestHost.start, clears the resolved
 * version cache and turns the JSON bid path off. tearDown stops the stubs and clears the cache
 * again. Answer and error callbacks append to shared lists, and the tests poll through
 * TestHost.await because responses arrive asynchronously. The backend stub's answers carry the
 * body it received under "body", which lets tests compare what was sent with what came back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.stub.BackendServer;
import unnamed.stub.BidServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    private BackendServer backend;
    private BidServer bidServer;
    private AppConfig config;
    private final List<JSONObject> answers = new ArrayList<>();
    private final List<VolleyError> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        // The bid server is created with a price of 12.5, the price the protobuf bid test expects
        // back.
        bidServer = new BidServer(12.5);
        config = TestHost.start(new AppConfig().setDebug(true).setHost(backend.start()).setBidHost(bidServer.start()));
        // The version cache and the JSON bid switch are static, shared state, so they are reset
        // here to keep tests independent of each other.
        AdVersionRegistry.RESOLVED_CACHE.clear();
        AdSwitchConfig.getInstance().setJsonBidEnabled(false);
    }

    @After
    public void tearDown() {
        backend.stop();
        bidServer.stop();
        AdVersionRegistry.RESOLVED_CACHE.clear();
    }

    private void awaitAnswers(int n) throws InterruptedException {
        // Errors count toward n, so a failed request ends the wait instead of stalling. Tests then
        // assert separately that errors stayed empty.
        TestHost.await(() -> answers.size() + errors.size() >= n);
    }

    private static void setVersionCode(int code) {
        // Putting a target straight into RESOLVED_CACHE makes later requests see this version code
        // without resolving it first.
        AdVersionRegistry.VersionTarget target = new AdVersionRegistry.VersionTarget();
        target.code = code;
        AdVersionRegistry.RESOLVED_CACHE.put("", target);
    }

    @Test
    public void requestWithParamsPostsLastBlankKeyValueAndGetsServerAnswer() throws Exception {
        AdConfigRequester requester = new AdConfigRequester(AppContext.getContext());
        requester.requestWithParams("pos-1", "s-1", answers::add, errors::add);
        awaitAnswers(1);
        assertEquals(true, backend.getJsonBodies().get(0).get(""));
        assertEquals(backend.getJsonBodies().get(0).toString(), answers.get(0).getJSONObject("body").toString());

        setVersionCode(100);
        // next() advances the shared counter, and the second request's body must hold the
        // following value. For example, if before is 41, the body carries 42.
        long before = OperationCounter.instance().next();
        requester.requestWithParams("pos-2", "s-2", answers::add, errors::add);
        awaitAnswers(2);
        // Saving a strategy table for pos-3 before requesting it puts its table id "tbl-3" into
        // the third request body.
        StrategyConfig.StrategyTable table = new StrategyConfig.StrategyTable();
        table.setAdSpace("pos-3");
        table.setTableId("tbl-3");
        AdStrategyManager.getInstance().saveStrategy(table);
        requester.requestWithParams("pos-3", "s-3", answers::add, errors::add);
        awaitAnswers(3);
        assertEquals(before + 1, backend.getJsonBodies().get(1).getLong(""));
        assertEquals("tbl-3", backend.getJsonBodies().get(2).get(""));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void otherJsonRequestsPostTheirBodies() throws Exception {
        AdConfigRequester requester = new AdConfigRequester(AppContext.getContext());
        // The same counter check as above, applied to requestDefault's body.
        long before = OperationCounter.instance().next();
        requester.requestDefault(answers::add, errors::add);
        awaitAnswers(1);
        requester.requestBasic(answers::add, errors::add);
        awaitAnswers(2);
        requester.requestSession(answers::add, errors::add);
        awaitAnswers(3);
        assertEquals(before + 1, answers.get(0).getJSONObject("body").getLong(""));
        assertEquals(0, answers.get(1).getInt("size"));
        assertEquals(0, answers.get(2).getInt("size"));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void requestAdSendsProtobufFieldsAndMapsAnswer() throws Exception {
        // The table is saved directly in StrategyStore, and the sent request then carries tbl-9 as
        // its pre-strategy id. The mapped answer carries it as stgId.
        StrategyConfig.StrategyTable table = new StrategyConfig.StrategyTable();
        table.setAdSpace("pos-9");
        table.setTableId("tbl-9");
        StrategyStore.saveTable(table);
        AtomicReference<PositionConfigBean> bean = new AtomicReference<>();
        new AdConfigRequester(AppContext.getContext())
                .requestAd(new AdRequest("pos-9", "sess-9", 2, 3, 1.5, null), bean::set, errors::add);
        // Waiting on either outcome lets an error end the wait. A missing bean would then fail at
        // the assertions below.
        TestHost.await(() -> bean.get() != null || !errors.isEmpty());

        AdConfigProto.AdConfigRequest sent = backend.getConfigRequests().get(0);
        assertEquals("pos-9", sent.getPosition());
        assertEquals("sess-9", sent.getSessionId());
        assertEquals(StringNormalizer.orEmpty(NetworkUtil.getNetworkType(AppContext.getContext())), sent.getNetworkType());
        assertTrue(sent.getOperationCount() > 0);
        assertEquals("tbl-9", sent.getPreStgId());
        // Bid support is true here because setUp turned the JSON bid path off.
        assertTrue(sent.getBidSupport());
        assertEquals(3, sent.getStgType());
        assertEquals(1.5, sent.getCachePrice(), 0);
        assertEquals("pos-9", bean.get().positionId);
        assertEquals("sess-9", bean.get().sessionId);
        assertEquals("tbl-9", bean.get().stgId);
    }

    @Test
    public void apiClientPostsGetAnswers() throws Exception {
        ApiClient client = new ApiClient(AppContext.getContext());
        // All seven posts are in flight at once and may answer in any order. That is why the
        // bodies are checked by containment, not by position.
        client.postNamespace("ns", answers::add, errors::add);
        client.postAdQuery("", answers::add, errors::add);
        client.postAdCheck("ad-1", answers::add, errors::add);
        client.postEmptyRequest(answers::add, errors::add);
        client.postAdLookup("ad-2", answers::add, errors::add);
        client.postFullReport("ns", "key", 3, 4, "ad-3", answers::add, errors::add);
        client.postReport("ns", "key", 3, answers::add, errors::add);
        awaitAnswers(7);
        assertTrue(errors.isEmpty());
        List<String> bodies = new ArrayList<>();
        for (JSONObject answer : answers) {
            bodies.add(answer.getJSONObject("body").toString());
        }
        assertTrue(bodies.contains("{\"\":\"ns\"}"));
        assertTrue(bodies.contains("{\"\":\"ad-1\"}"));
        assertTrue(bodies.contains("{\"\":\"ad-2\"}"));
        assertTrue(bodies.contains("{\"\":\"ad-3\"}"));
        assertTrue(bodies.contains("{\"\":1}"));
        // The two bodies not matched above are empty objects.
        assertEquals(2, bodies.stream().filter("{}"::equals).count());
    }

    @Test
    public void requestBidGetsSeatBidPerImpAndJsonPathFails() throws Exception {
        AtomicReference<GDTS2SBiddingBean.Resp> resp = new AtomicReference<>();
        List<String> fails = new ArrayList<>();
        BidCallback<GDTS2SBiddingBean.Resp> callback = new BidCallback<GDTS2SBiddingBean.Resp>() {
            public void onSuccess(GDTS2SBiddingBean.Resp result) {
                resp.set(result);
            }

            public void onFail(String errorInfo) {
                fails.add(String.valueOf(errorInfo));
            }
        };
        GdtBidSource.getInstance().requestBid("app-1", "tag-1", "buyer-1", "token", callback);
        TestHost.await(() -> resp.get() != null || !fails.isEmpty());
        // On the protobuf path the answer holds one seat bid. Its seat is the buyer id, its impid
        // is the tag id, and its price is the bid server's 12.5.
        assertEquals(1, resp.get().getSeatbidCount());
        assertEquals("buyer-1", resp.get().getSeatbid(0).getSeat());
        assertEquals("tag-1", resp.get().getSeatbid(0).getBid(0).getImpid());
        assertEquals(12.5, resp.get().getSeatbid(0).getBid(0).getPrice(), 0);

        AdSwitchConfig.getInstance().setJsonBidEnabled(true);
        // Clearing resp first means the null check below proves that no success arrived on the
        // JSON path, only a failure.
        resp.set(null);
        GdtBidSource.getInstance().requestBid("app-1", "tag-1", "buyer-1", "token", callback);
        TestHost.await(() -> !fails.isEmpty());
        assertEquals(null, resp.get());
    }

    @Test
    public void reportCodeEventArrivesWithCodeOrUserId() throws Exception {
        AnalyticsReporter.reportCode(42);
        // Each report is awaited by the backend's body count before its body is read, so index 0
        // and index 1 are the first and second reports.
        TestHost.await(() -> backend.getJsonBodies().size() == 1);
        assertEquals(42, backend.getJsonBodies().get(0).getInt(""));

        // Once a user id is set, the next report's body holds that id under the blank key, instead
        // of the code.
        config.setUserId("user-7");
        AnalyticsReporter.reportCode(43);
        TestHost.await(() -> backend.getJsonBodies().size() == 2);
        assertEquals("user-7", backend.getJsonBodies().get(1).getString(""));
    }

    @Test
    public void stoppedServersCallErrorPaths() throws Exception {
        // Both stubs are stopped before any request is made, so all three clients take their error
        // paths. The wait needs exactly two Volley errors and one bid failure.
        backend.stop();
        bidServer.stop();
        new AdConfigRequester(AppContext.getContext()).requestBasic(answers::add, errors::add);
        new ApiClient(AppContext.getContext()).postEmptyRequest(answers::add, errors::add);
        List<String> fails = new ArrayList<>();
        GdtBidSource.getInstance().requestBid("app", "tag", "buyer", "token", new BidCallback<GDTS2SBiddingBean.Resp>() {
            public void onSuccess(GDTS2SBiddingBean.Resp result) {
            }

            public void onFail(String errorInfo) {
                fails.add(String.valueOf(errorInfo));
            }
        });
        TestHost.await(() -> errors.size() == 2 && fails.size() == 1);
        assertFalse(errors.isEmpty());
        assertTrue(answers.isEmpty());
    }
}
