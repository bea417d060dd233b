/*
 * Runs the library end to end under Robolectric, the way a host app would, and prints what each
 * call returns. It starts stub backend and bid servers, passes their addresses to AppContext.init,
 * and then runs five steps: a config request, saving and resolving a strategy table, recording a
 * bid, asking for a bid price, and tracking an activity resume. Callbacks that answer later set
 * the shared static flag done. waitFor runs the main looper until that flag is set or the wait
 * runs out, then clears it. init has to come first because the later calls read the context and
 * config it registers.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.stub.BackendServer;
import unnamed.stub.BidServer;

/** Starts the library as a host app does, under Robolectric, and prints what a few calls give back. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class HostExample {

    public static class HomeActivity extends Activity {
    }

    /**
     * Set by each waited-for callback and cleared by waitFor, so each wait needs its own answer.
     */
    private static boolean done;

    /**
     * Tries at most 500 times with a 10 ms sleep each, so it gives up after about five seconds
     * plus looper time. Each try idles the main looper, because under Robolectric tasks posted
     * there run only when it is idled.
     */
    private static void waitFor(String what) throws InterruptedException {
        for (int i = 0; i < 500 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!done) {
            System.out.println(what + ": no answer");
        }
        // Cleared whether or not an answer came.
        done = false;
    }

    @Test
    public void run() throws Exception {
        BackendServer backend = new BackendServer();
        BidServer bidServer = new BidServer(12.5);
        // Each start() returns an address string, used as the library host and the bid host.
        AppContext.init(RuntimeEnvironment.getApplication(), new AppConfig()
                .setHost(backend.start())
                .setBidHost(bidServer.start()));

        // Either callback prints and sets done, and waitFor("config") below waits for one of them.
        new AdConfigRequester(AppContext.getContext()).requestWithParams("demo-position", "demo-session",
                answer -> { System.out.println("config answer: " + answer); done = true; },
                error -> { System.out.println("config error: " + error); done = true; });
        waitFor("config");

        // Saves a two-item table for "demo-space". Then it resolves a query table that sets only
        // the ad space, and prints the item count of the first result. This step does not wait on
        // done.
        StrategyConfig.StrategyTable table = new StrategyConfig.StrategyTable();
        table.setAdSpace("demo-space");
        table.setTableId("demo-table");
        ArrayList<StrategyConfig.StrategyItem> items = new ArrayList<>();
        items.add(new StrategyConfig.StrategyItem());
        items.add(new StrategyConfig.StrategyItem());
        table.setItems(items);
        AdStrategyManager.getInstance().saveStrategy(table);
        StrategyConfig.StrategyTable wanted = new StrategyConfig.StrategyTable();
        wanted.setAdSpace("demo-space");
        ArrayList<StrategyConfig.StrategyTable> tables = new ArrayList<>();
        tables.add(wanted);
        AdStrategyManager.getInstance().resolveStrategies(tables, result -> System.out.println(
                "strategy items for demo-space: " + result.get(0).getItems().size()));

        // Records one bid for "demo-unit" at 12.34, then reads display info back with the argument
        // 1.
        BidRecordManager.getInstance().record(true, "demo-session", "demo-source-session", "demo-source",
                "demo-unit", 1, 12.34, "{}", true, System.currentTimeMillis());
        System.out.println("bid display info: " + BidRecordManager.getInstance().getDisplayInfo(1, false));

        // onSuccess reads the first bid of the first seat. A response with no seat or bid would
        // throw there, done would stay false, and waitFor("bid") would print no answer.
        GdtBidSource.getInstance().requestBid("demo-app", "demo-tag", "demo-buyer", "demo-token",
                new BidCallback<com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean.Resp>() {
                    public void onSuccess(com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean.Resp resp) {
                        System.out.println("bid price: " + resp.getSeatbid(0).getBid(0).getPrice()
                                + " for " + resp.getSeatbid(0).getBid(0).getImpid());
                        done = true;
                    }

                    public void onFail(String errorInfo) {
                        System.out.println("bid failed: " + errorInfo);
                        done = true;
                    }
                });
        waitFor("bid");

        // Every event is cast to UsageEvent, so posting any other event type makes this listener
        // throw inside EventDispatcher.post.
        EventDispatcher.register(event -> {
            UsageEvent usage = (UsageEvent) event;
            System.out.println("usage event: " + usage.getElapsedMillis() + " ms, session count " + usage.getCount());
        });
        // setup() moves the activity through create, start and resume. The tracker's resume hook
        // is then called directly, with a name that matches this class.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new ActivityUsageTracker(HomeActivity.class.getCanonicalName()).onActivityResumed(home, 1);
        // Moves the main looper clock forward 60 seconds and runs the tasks that fall due, so
        // delayed work from the tracker can reach the listener.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);

        // Stops both stub servers after every step has run.
        backend.stop();
        bidServer.stop();
    }
}
