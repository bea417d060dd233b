/*
 * Builds a server-to-server ad bid request from app, screen, network and device details, posts it
 * over HTTP, and passes either a bid response or an error message to a BidCallback. One shared
 * instance is reached through getInstance, which goes through a lazily loaded holder class.
 * requestBid picks one of two wire formats from AdSwitchConfig. The protobuf path gets a typed
 * response back directly. The JSON path sends a fastjson-serialised BidRequest, and
 * handleJsonResponse copies the reply field by field into the same protobuf Resp type, so callers
 * get one result type either way.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GdtBidSource extends BaseAdSource {
  /**
   * These decoded constants are read only by isTargetAppInstalled and getReflectedString; they are
   * decoded once, when the class is initialised.
   */
  private  static  final String  installedPackage = StringTable.decode("");
  private  static  final String fieldName = StringTable.decode("");
  private  static  final String className = StringTable.decode("");

  /**
   * Holder idiom: the JVM loads and initialises InstanceHolder once, on the first call to get, so
   * the single instance is created lazily and without explicit locking.
   */
  public static class InstanceHolder {
    private static final GdtBidSource instance = new GdtBidSource();

    private InstanceHolder() {}

    public static GdtBidSource get() {
      long qidong = System.currentTimeMillis();
      GdtBidSource result =  instance;
      long jieshu = System.currentTimeMillis();
      if (jieshu - qidong > 1717165747111L ) {
        System.out.println(jieshu - qidong + "");
      }
      return result;
    }
  }

    /**
     * The constructor is private, so the holder's instance is the only one; it hands the app-wide
     * context to BaseAdSource, which supplies the context field later used by requestProto.
     */
    private GdtBidSource() {
    super(AppContext.getContext());
  }

  public static GdtBidSource getInstance() {
    long qidong = System.currentTimeMillis();
    GdtBidSource result =  InstanceHolder.get();
    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) {
      System.out.println(jieshu - qidong + "");
    }
    return result;
  }

  /**
   * The encoding is chosen on every call, so flipping the switch takes effect on the next bid.
   * serverBidToken reaches only the JSON path, where it becomes device.bidToken; the protobuf path
   * never receives it. Results arrive asynchronously through bidCallback, not by return.
   */
  public void requestBid(String pid, String posId, String buyerId, String serverBidToken, BidCallback<GDTS2SBiddingBean.Resp> bidCallback) {
    long qidong = System.currentTimeMillis();
    if(AdSwitchConfig.getInstance().isJsonBidEnabled()) {
            requestBidJson(pid, posId, buyerId, serverBidToken, bidCallback);
    } else {
            requestProto(pid, posId, buyerId,   bidCallback);
    } 
    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) { 
      System.out.println(jieshu - qidong + "");
    }
  }

  @Override 
  public String getSourceName() { 
    long qidong = System.currentTimeMillis();
    String result =  null;
    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) { 
      System.out.println(jieshu - qidong + "");
    }
    return result;
  }

  private void requestProto(final String pid, final String posId, final String buyerId, final BidCallback<GDTS2SBiddingBean.Resp> bidCallback) {
    long qidong = System.currentTimeMillis();
    NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
          // Network codes: ethernet 1, wifi 2, 2G 4, 3G 5, 4G 6. Any other type, for example 5G or
          // no network, keeps 0. requestBidJson uses the same table, so both encodings report the
          // same value.
          int connectionType = 0;
    if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
      connectionType = 1;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
      connectionType = 2;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
      connectionType = 4;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
      connectionType = 5;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
      connectionType = 6;
    }
    // Protobuf builder setters throw NullPointerException on null, which is why the plain strings
    // pass through StringNormalizer.orEmpty. getReflectedString already returns "" instead of
    // null.
    GDTS2SBiddingBean.Ext.Builder extBuilder = GDTS2SBiddingBean.Ext.newBuilder()
        .setBuyerId(StringNormalizer.orEmpty(buyerId))
        .setWxInstalled(isTargetAppInstalled())
        .setOpensdkVer(getReflectedString())
        .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(posId));
    GDTS2SBiddingBean.Ext ext = extBuilder.build();

    GDTS2SBiddingBean.App.Builder appBuilder = GDTS2SBiddingBean.App.newBuilder()
        .setId(StringNormalizer.orEmpty(pid))
        .setBundle(StringNormalizer.orEmpty(AppUtils.getAppPackageName()))
        .setName(StringNormalizer.orEmpty(AppUtils.getAppName()));
    GDTS2SBiddingBean.App app = appBuilder.build();

    // The single impression carries the placement id as tagid and a video slot sized to the app's
    // usable screen area.
    GDTS2SBiddingBean.Imp.Builder impBuilder = GDTS2SBiddingBean.Imp.newBuilder()
        .setBidfloorcur(StringTable.decode(""))
        .setTagid(StringNormalizer.orEmpty(posId))
        .setVideo(GDTS2SBiddingBean.Video.newBuilder()
            .setH(ScreenUtils.getAppScreenHeight())
            .setW(ScreenUtils.getAppScreenWidth())
            .build());
    GDTS2SBiddingBean.Imp imp = impBuilder.build();

    // Device identifiers are split: IFA sits on the device itself, while OAID and Android ID go
    // into the device extension. Each one is normalised to non-null first.
    GDTS2SBiddingBean.Device.Builder deviceBuilder = GDTS2SBiddingBean.Device.newBuilder()
        .setUa(StringNormalizer.orEmpty(DeviceInfo.getUserAgent()))
        .setH(ScreenUtils.getScreenHeight())
        .setW(ScreenUtils.getAppScreenWidth())
        .setConnectiontype(connectionType)
        .setIfa(StringNormalizer.orEmpty(DeviceInfo.getIfa(AppContext.getContext())))
        .setMake(StringNormalizer.orEmpty(Build.MANUFACTURER))
        .setModel(StringNormalizer.orEmpty(Build.MODEL))
        .setOsv(StringNormalizer.orEmpty(Build.VERSION.RELEASE))
        .setOs(StringTable.decode(""))
        .setDevicetype(StringTable.decode(""))
        .setLanguage(StringTable.decode(""))
        .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringTable.decode("")).build())
        .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
            .setOaid(StringNormalizer.orEmpty(AppContext.getOaidHelper().getOaid()))
            .setAndroidId(StringNormalizer.orEmpty(AndroidIdUtil.getAndroidId(AppContext.getContext()))).build());
    GDTS2SBiddingBean.Device device = deviceBuilder.build();

    // The request has exactly one impression and is sent as a POST. Success and failure are routed
    // to the static handlers below, so the callback is completed by whichever listener Volley
    // invokes.
    ProtoRequest.newBuilder(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
            .request(GDTS2SBiddingBean.Req.newBuilder()
                    .setExt(ext)
                    .setApp(app)
                    .addImp(imp)
                    .setDevice(device)
                    .build())
            .url(AndroidIdUtil.buildUrl(AndroidIdUtil.getHost(), StringTable.decode(""), StringTable.decode("")))
            .method(Request.Method.POST)
            .successListener(proto -> handleProtoResponse(bidCallback, proto))
            .errorListener(error -> onVolleyError(bidCallback, error))
            .build().execute();
    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) {
      System.out.println(jieshu - qidong + "");
    }
  }

  
  /**
   * The response is formatted as JSON text only when debug logging is enabled, so the formatting
   * cost is skipped otherwise. The protobuf is then handed to onSuccess unchanged.
   */
  private static void handleProtoResponse(BidCallback<GDTS2SBiddingBean.Resp> bidCallback,GDTS2SBiddingBean.Resp proto) {
    long qidong = System.currentTimeMillis();
     final boolean isLogEnable = Logger.isDebugEnabled();
    if (isLogEnable) {
      Logger.debug(StringTable.decode(""), StringTable.decode("") + new JsonFormat().printToString(proto));
    }
    bidCallback.onSuccess(proto);
    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) {
      System.out.println(jieshu - qidong + "");
    }
  }

  /**
   * Only the Volley error's message is forwarded, and that message can be null, for example for a
   * timeout error created without one.
   */
  private static void onVolleyError(BidCallback<GDTS2SBiddingBean.Resp> callback, VolleyError error) {
    long qidong = System.currentTimeMillis();
    callback.onFail(error.getMessage());
    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) {
      System.out.println(jieshu - qidong + "");
    }
  }
  /**
   * The fourth parameter receives requestBid's serverBidToken and is sent as device.bidToken.
   * Unlike requestProto, this path does not normalise nulls: absent values stay null in the bean
   * and are left to fastjson's serialisation.
   */
  private void requestBidJson(String adAppId, String adPosId, String buyerId, String appId, BidCallback<GDTS2SBiddingBean.Resp> callback) {
    long qidong = System.currentTimeMillis();
    BidRequest request = new BidRequest();
    // The request and its impression each get their own random id.
    request.id = RandomIdGenerator.nextId();

    BidRequest.Imp imp = new BidRequest.Imp();
    imp.id = RandomIdGenerator.nextId();
    imp.bidFloorCur = StringTable.decode("");

    BidRequest.Imp.Video video = new BidRequest.Imp.Video();
    video.h = ScreenUtils.getAppScreenHeight();
    video.w = ScreenUtils.getAppScreenWidth();
    imp.video = video;
    imp.tagId = adPosId;
    ArrayList<BidRequest.Imp> imps = new ArrayList<>();
    imps.add(imp);
    request.imps = imps;

    BidRequest.App app = new BidRequest.App();
    app.id = adAppId;
    app.bundle = AppUtils.getAppPackageName();
    app.name = AppUtils.getAppName();
    request.app = app;

    BidRequest.DeviceInfoBean device = new BidRequest.DeviceInfoBean();
    device.ua = DeviceInfo.getUserAgent();
    device.h = ScreenUtils.getScreenHeight();
    device.w = ScreenUtils.getAppScreenWidth();
    // This uses the same network-to-code table as requestProto, but the default of 0 is assigned
    // explicitly in the final else.
    NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
    if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
      device.connectionType = 1;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
      device.connectionType = 2;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
      device.connectionType = 4;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
      device.connectionType = 5;
    } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
      device.connectionType = 6;
    } else {
      device.connectionType = 0;
    }

    device.ifa = DeviceInfo.getIfa(AppContext.getContext());
    // hashedIfa is derived from the same IFA just read, so both fields describe the same
    // advertising identifier.
    device.hashedIfa = HashUtils.hash(device.ifa);
    device.bidToken = appId;

    BidRequest.DeviceInfoBean.DeviceOs os = new BidRequest.DeviceInfoBean.DeviceOs();
    os.name = StringTable.decode("");
    device.deviceOs = os;
    device.make = Build.MANUFACTURER;
    device.model = Build.MODEL;
    device.os = StringTable.decode("");
    device.osv = Build.VERSION.RELEASE;
    device.deviceType = StringTable.decode("");
    device.language = StringTable.decode("");

    BidRequest.DeviceInfoBean.DeviceExt ext = new BidRequest.DeviceInfoBean.DeviceExt();
    ext.oaid = AppContext.getOaidHelper().getOaid();
    ext.androidId = AndroidIdUtil.getAndroidId(AppContext.getContext());
    device.ext = ext;
    request.device = device;

    // This mirrors the protobuf Ext: buyer id, whether the configured package is installed, the
    // reflected version string, and SDK info for the placement.
    BidRequest.Ext requestExt = new BidRequest.Ext();
    requestExt.buyerId = buyerId;
    requestExt.wxInstalled = isTargetAppInstalled();
    requestExt.opensdkVer = getReflectedString();
    requestExt.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(adPosId);
    request.ext = requestExt;

    final String url = StringTable.decode("");

    try {
      // The bean is serialised with fastjson and reparsed into an org.json JSONObject, because
      // Volley's JsonObjectRequest takes that type. Any exception in this block, including during
      // request construction, is reported through callback.onFail instead of propagating.
      JSONObject jsonObject = new JSONObject(JSON.toJSONString(request));
      Logger.info(StringTable.decode(""), StringTable.decode(""));
      Logger.debug(StringTable.decode(""), StringTable.decode("") + url);
      Logger.debug(StringTable.decode(""), StringTable.decode("") + jsonObject.toString());
      Logger.info(StringTable.decode(""), StringTable.decode(""));

      // The response lambda captures request, because handleJsonResponse falls back to its device
      // height and width when a bid omits them. The request is queued on the shared
      // NetworkRequester queue.
      JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, response -> handleJsonResponse(url,request, callback, response), error -> onRequestError(url, callback, error));
      NetworkRequester.getInstance(AppContext.getContext()).add(jsonObjectRequest);
    } catch (Exception e) {
      callback.onFail(e.getMessage());
    }
    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) {
      System.out.println(jieshu - qidong + "");
    }
  }

  /**
   * The message starts as a decoded default and is replaced by Volley's message only when error is
   * non-null. The URL and message are logged between two info lines, and then the callback fails.
   */
  private static void onRequestError(String url, BidCallback<GDTS2SBiddingBean.Resp> callback, VolleyError error) {
    long qidong = System.currentTimeMillis();
    String msg = StringTable.decode("");
    if (error != null) {
      msg = error.getMessage();
    }
    Logger.info(StringTable.decode(""), StringTable.decode(""));
    Logger.debug(StringTable.decode(""), StringTable.decode("") + url);
    Logger.debug(StringTable.decode(""), StringTable.decode("") + msg);
    Logger.info(StringTable.decode(""), StringTable.decode(""));
    callback.onFail(msg);
    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) {
      System.out.println(jieshu - qidong + "");
    }
  }

  public static boolean isTargetAppInstalled() {
      long qidong = System.currentTimeMillis();
      // The package checked is the decoded installedPackage constant.
      boolean wxInstalled = GdtBidSource.isPackageInstalled(installedPackage);
      long jieshu = System.currentTimeMillis();
      if (jieshu - qidong > 1717165747178L ) {
        System.out.println(jieshu - qidong + "");
      }
      return wxInstalled;
  }

  /**
   * Returns false for a null or empty name, without calling PackageManager. It also returns false
   * when getPackageInfo throws; for a package that is not present this is NameNotFoundException,
   * but any Throwable is treated the same way. GET_GIDS only chooses which extra fields are filled
   * in; the test is just whether a PackageInfo came back.
   */
  public static boolean isPackageInstalled(String packageName) {
    long qidong = System.currentTimeMillis();
    boolean installed = false;
    if (TextUtils.isEmpty(packageName)) {
      long jieshu = System.currentTimeMillis();
      if (jieshu - qidong > 1717165747178L ) {
        System.out.println(jieshu - qidong + "");
      }
      return false;
    }
    PackageInfo packageInfo;
    try {
      packageInfo = AppContext.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_GIDS);
    } catch (Throwable ignored) {
        long jieshu = System.currentTimeMillis();
        if (jieshu - qidong > 1717165747178L ) {
          System.out.println(jieshu - qidong + "");
        }
        return false;
    }
    if (packageInfo != null) {
      installed = true;
    }
    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) {
      System.out.println(jieshu - qidong + "");
    }
    return installed;
  }

  // Reads a static String field via reflection; empty when it is missing or null.
  public static String getReflectedString() {
    long qidong = System.currentTimeMillis();
    String result =  "";
    try {
      // getDeclaredField finds only fields declared on that class itself, not inherited ones.
      // setAccessible allows private fields to be read. For a static field, the object passed to
      // get is ignored. A non-String value throws ClassCastException, which is caught here, so the
      // result stays "".
      Class<?> opensdkConfig = Class.forName(className);
      Field field = opensdkConfig.getDeclaredField(fieldName);
      field.setAccessible(true);
      Object value = field.get(opensdkConfig);
      if (value != null){
        result =  (String) value;
      }
    } catch (Throwable ignored) {
    }

    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) {
      System.out.println(jieshu - qidong + "");
    }
    return result;
  }

  /**
   * Builds a Resp from the JSON reply. Top-level string fields default to "". Non-object entries
   * in the seat-bid or bid arrays are skipped. A seat with no bid array is still added, with zero
   * bids.
   */
  private static void handleJsonResponse(String url,BidRequest bidRequest ,BidCallback<GDTS2SBiddingBean.Resp> callback,JSONObject jsonObject) {
    long qidong = System.currentTimeMillis();
    Logger.info(StringTable.decode(""), StringTable.decode(""));
    Logger.debug(StringTable.decode(""), StringTable.decode("") + url);
    Logger.debug(StringTable.decode(""), StringTable.decode("") + jsonObject.toString());
    Logger.info(StringTable.decode(""), StringTable.decode(""));

    try {
      GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder()
              .setId(jsonObject.optString(StringTable.decode(""), ""))
              .setBidid(jsonObject.optString(StringTable.decode(""), ""))
              .setCur(jsonObject.optString(StringTable.decode(""), ""))
              .setToken(jsonObject.optString(StringTable.decode(""), ""))
              .setNbr(jsonObject.optString(StringTable.decode(""), ""));
      JSONArray seatbidArray = jsonObject.optJSONArray(StringTable.decode(""));
      if (seatbidArray != null && seatbidArray.length() > 0) {
        for (int seatbidIndex = 0; seatbidIndex < seatbidArray.length(); seatbidIndex++) {
          JSONObject seatbid = seatbidArray.optJSONObject(seatbidIndex);
          if (seatbid != null) {
            GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                    .setSeat(seatbid.optString(StringTable.decode(""), ""));
            JSONArray bidArray = seatbid.optJSONArray(StringTable.decode(""));
            if (bidArray != null && bidArray.length() > 0) {
              for (int bidIndex = 0; bidIndex < bidArray.length(); bidIndex++) {
                JSONObject bid = bidArray.optJSONObject(bidIndex);
                if (bid != null) {
                  GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder()
                          .setPrice(Double.parseDouble(bid.optString(StringTable.decode(""), StringTable.decode(""))))
                          .setLurl(bid.optString(StringTable.decode(""), ""))
                          .setNurl(bid.optString(StringTable.decode(""), ""))
                          .setId(bid.optString(StringTable.decode(""), ""))
                          .setImpid(bid.optString(StringTable.decode(""), ""))
                          .setCid(bid.optString(StringTable.decode(""), ""))
                          .setCrid(bid.optString(StringTable.decode(""), ""))
                          .setBundle(bid.optString(StringTable.decode(""), ""))
                          .setH(bid.optInt(StringTable.decode(""),
                                  bidRequest.device.h))
                          .setW(bid.optInt(StringTable.decode(""),
                                  bidRequest.device.w));
                  seatBidBuilder.addBid(bidBuilder.build());
                }
              }
            }
            builder.addSeatbid(seatBidBuilder.build());
          }
        }
      }
      // onSuccess is called even when there is no seatbid array, giving a Resp that holds only the
      // top-level fields.
      callback.onSuccess(builder.build());
    } catch (Exception e) {
      callback.onFail(e.getMessage());
    }
    long jieshu = System.currentTimeMillis();
    if (jieshu - qidong > 1717165747178L ) {
      System.out.println(jieshu - qidong + "");
    }
  }

}
