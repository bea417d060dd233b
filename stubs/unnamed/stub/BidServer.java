package unnamed.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the ad network's bid server, which can't be had here: a small HTTP server on
 * 127.0.0.1 at a port it picks. It answers a {@code GDTS2SBiddingBean.Req} with a {@code Resp}
 * holding one seat bid per imp: the bid's impid is the imp's tagid, its size the imp's video size,
 * its price the price this stand-in was made with.
 */
public final class BidServer {

    private final HttpServer server;
    private final double price;
    private final AtomicInteger count = new AtomicInteger();

    public BidServer(double price) throws IOException {
        this.price = price;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts serving and returns the bid host setting that points the library here. */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        GDTS2SBiddingBean.Req request;
        try {
            request = GDTS2SBiddingBean.Req.parseFrom(exchange.getRequestBody().readAllBytes());
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        int n = count.incrementAndGet();
        GDTS2SBiddingBean.Resp.Builder resp = GDTS2SBiddingBean.Resp.newBuilder()
                .setId("resp-" + n)
                .setBidid("bid-" + n)
                .setCur("CNY");
        for (GDTS2SBiddingBean.Imp imp : request.getImpList()) {
            resp.addSeatbid(GDTS2SBiddingBean.SeatBid.newBuilder()
                    .setSeat(request.getExt().getBuyerId())
                    .addBid(GDTS2SBiddingBean.Bid.newBuilder()
                            .setId("bid-" + n + "-" + imp.getTagid())
                            .setImpid(imp.getTagid())
                            .setPrice(price)
                            .setBundle(request.getApp().getBundle())
                            .setH(imp.getVideo().getH())
                            .setW(imp.getVideo().getW())));
        }
        byte[] answer = resp.build().toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
