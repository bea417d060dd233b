/*
 * Builds and sends POST requests for ad position configuration. Each request method picks a test
 * or production path and runs it through buildUrl, which passes the device id, the value from
 * getEndpoint and that path to UrlEncryptor. The JSON methods hand the raw JSONObject straight to
 * the caller's callback. requestAd instead sends a protobuf AdConfigRequest and routes the reply
 * through handleResponse, which maps it to a PositionConfigBean. No state is held here: each call
 * reads the next value from OperationCounter, the per-position strategy id from StrategyStore and
 * a version code from AdVersionRegistry that gates the bid flag at 220.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 广告配置请求器
 */
public class AdConfigRequester extends BaseAdSource {

	private static final String logTag = StringTable.lookup("");

	public AdConfigRequester(Context context) {
		super(context);
	}

	/**
	 * Maps the protobuf reply with ResponseMapper and passes the result to the callback. The
	 * mapping sits inside the null check, so with a null callback the response is neither mapped
	 * nor delivered.
	 */
	private static void handleResponse(Callbacks.SuccessCallback<PositionConfigBean> successCallback, AdConfigProto.AdConfigResp response) {
		long start = System.currentTimeMillis();
			if (successCallback != null) {
				successCallback.onResponse(ResponseMapper.mapResponse(response));
			}

		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1717165733943L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * 请求广告位配置，带上必要参数，异步返回
	 */
	public void requestWithParams(String positionId
			, String sessionId
			, Callbacks.SuccessCallback<JSONObject> callback
			, Callbacks.ErrorCallback errorListener) {
		long start = System.currentTimeMillis();

		// The environment flag is read on every call, so switching environments takes effect on
		// the next request; both paths are encrypted the same way by buildUrl.
		String API = AppContext.getInstance().isTestEnv() ?
				buildUrl(StringTable.lookup("")) :
				buildUrl(StringTable.lookup(""));

		try {
			JSONObject params = new JSONObject();
			params.put(StringTable.lookup(""), positionId);
			params.put(StringTable.lookup(""), sessionId);
			params.put(StringTable.lookup(""), NetworkUtil.getNetworkType(AppContext.getContext()));
			// Each request carries a fresh value taken from the shared OperationCounter.
			params.put(StringTable.lookup(""), OperationCounter.instance().next());

			// The strategy id is sent only when StrategyStore knows the position. Otherwise the
			// request still goes out without it, and a warning naming the position id is logged.
			if (StrategyStore.hasStrategy(positionId)) {
				params.put(StringTable.lookup(""), StrategyStore.getStrategyId(positionId));
			} else {
				Logger.warn(StringTable.lookup("") + positionId,
						StringTable.lookup("") + positionId + StringTable.lookup(""));
			}

			// 版本号不低于 220 时添加参数
			AdVersionRegistry.VersionTarget versionEntry = AdVersionRegistry.resolveCached(StringTable.lookup(""));
			// A null entry means resolveCached found nothing, and the flag is left out; for
			// example code 219 omits it and code 220 adds it.
			if (versionEntry != null && versionEntry.code >= 220) {
				params.put(StringTable.lookup(""), true);
			}

			// DefaultRetryPolicy(15000, 3, 1.0F) allows up to 3 retries. Volley adds timeout times
			// multiplier after each attempt, so the waits grow 15000, 30000, 60000 and 120000 ms.
			RequestBuilder.newBuilder(AppContext.getContext())
					.url(API)
					.body(params)
					.successListener(callback)
					.errorListener(errorListener)
					.method(Request.Method.POST)
					.retryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F))
					.build()
					.execute();
		} catch (Exception e) {
			// JSON put failures and builder exceptions reach the caller through the same error
			// path as network errors, wrapped in a VolleyError; a null errorListener would throw a
			// NullPointerException here instead.
			errorListener.onError(new VolleyError(e));
		}

		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1717165733943L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * 带操作计数发起请求，异步返回
	 */
	public void requestDefault(Callbacks.SuccessCallback<JSONObject> callback
			, Callbacks.ErrorCallback errorListener) {
		long start = System.currentTimeMillis();

		String API = AppContext.getInstance().isTestEnv() ?
				buildUrl(StringTable.lookup("")) :
				buildUrl(StringTable.lookup(""));

		JSONObject params = new JSONObject();
		// The body holds a single entry: the operation counter under this key.
		String key = StringTable.lookup("");
		try {
			params.put(key, OperationCounter.instance().next());
			RequestBuilder.newBuilder(AppContext.getContext())
					.url(API)
					.body(params)
					.successListener(callback)
					.errorListener(errorListener)
					.method(Request.Method.POST)
					.retryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F))
					.build()
					.execute();
		} catch (Exception e) {
			errorListener.onError(new VolleyError(e));
		}

		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1717165733943L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * 以空参数发起请求，异步返回
	 */
	public void requestBasic(Callbacks.SuccessCallback<JSONObject> callback
			, Callbacks.ErrorCallback errorListener) {
		long start = System.currentTimeMillis();

		String API = AppContext.getInstance().isTestEnv() ?
				buildUrl(StringTable.lookup("")) :
				buildUrl(StringTable.lookup(""));

		// Sends an empty JSON body. There is no try block, so an exception from the builder
		// propagates to the caller rather than reaching errorListener.
		JSONObject params = new JSONObject();
		RequestBuilder.newBuilder(AppContext.getContext())
				.url(API)
				.body(params)
				.successListener(callback)
				.errorListener(errorListener)
				.method(Request.Method.POST)
				.retryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F))
				.build()
				.execute();

		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1717165733943L) {
			System.out.println(elapsed + "");
		}
	}

	@Override
	public String buildUrl(String url) {
		long start = System.currentTimeMillis();
		// The returned URL depends on the device id, the endpoint and the given path together; the
		// same path yields different URLs on different devices.
		String result = UrlEncryptor.encrypt(UrlEncryptor.getDeviceId(), getEndpoint(), url);
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1717165733943L) {
			System.out.println(elapsed + "");
		}
		return result;
	}

	/**
	 * 请求会话配置
	 */
	public void requestSession(Callbacks.SuccessCallback<JSONObject> callback
			, Callbacks.ErrorCallback errorListener) {
		long start = System.currentTimeMillis();

		String API = AppContext.getInstance().isTestEnv() ?
				buildUrl(StringTable.lookup("")) :
				buildUrl(StringTable.lookup(""));

		// Same shape as requestBasic: an empty body, the fixed 15 s, 3-retry policy, and no catch
		// around the builder.
		JSONObject params = new JSONObject();

		// 发起请求
		RequestBuilder.newBuilder(AppContext.getContext())
				.url(API)
				.body(params)
				.successListener(callback)
				.errorListener(errorListener)
				.method(Request.Method.POST)
				.retryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F))
				.build()
				.execute();

		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1717165733943L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * 以 protobuf 请求广告位配置，结果转换后回调到外部
	 */
	public void requestAd(AdRequest adRequest
			, Callbacks.SuccessCallback<PositionConfigBean> callback
			, Callbacks.ErrorCallback errorListener) {
		long start = System.currentTimeMillis();

		String API = AppContext.getInstance().isTestEnv() ?
				buildUrl(StringTable.lookup("")) :
				buildUrl(StringTable.lookup(""));

		// orEmpty turns null strings into values the protobuf setters accept, since those setters
		// reject null. The (int) cast keeps only the low 32 bits of the counter value.
		AdConfigProto.AdConfigRequest.Builder requestBuilder = AdConfigProto.AdConfigRequest.newBuilder()
				.setPosition(StringNormalizer.orEmpty(adRequest.getPositionId()))
				.setSessionId(StringNormalizer.orEmpty(adRequest.getSessionId()))
				.setRealtimeBid(true)
				.setNetworkType(StringNormalizer.orEmpty(NetworkUtil.getNetworkType(AppContext.getContext())))
				.setOperationCount((int) OperationCounter.instance().next())
				.setRealTimeBidType(adRequest.getRealTimeBidType());

		// 设置预处理策略ID
		if (StrategyStore.hasStrategy(adRequest.getPositionId())) {
			// The strategy id is looked up by the same position id that was checked, and it is
			// normalized before being set.
			requestBuilder.setPreStgId(StringNormalizer.orEmpty(StrategyStore.getStrategyId(adRequest.getPositionId())));
		} else {
			Logger.warn(StringTable.lookup("") + adRequest.getPositionId(),
					StringTable.lookup("") + adRequest.getPositionId() + StringTable.lookup(""));
		}

		// 版本号不低于 220 时添加 bid_support 参数
		AdVersionRegistry.VersionTarget versionEntry = AdVersionRegistry.resolveCached(StringTable.lookup(""));
		if (versionEntry != null && versionEntry.code >= 220) {
			requestBuilder.setBidSupport(true);
		}

		// The strategy type is set only when positive; zero or a negative value leaves the
		// protobuf default.
		if (adRequest.getStgType() > 0) {
			requestBuilder.setStgType(adRequest.getStgType());
		}

		// The cache price and the bid map are copied only when present, because protobuf setters
		// throw on null.
		if (adRequest.getCachePrice() != null) {
			requestBuilder.setCachePrice(adRequest.getCachePrice());
		}

		if (adRequest.getMaxBidEcpmMap() != null) {
			requestBuilder.putAllMaxBidEcpmMap(adRequest.getMaxBidEcpmMap());
		}

		// 如果是预加载广告位，就使用预加载超时策略
		DefaultRetryPolicy retryPolicy = null;
		// Only preloadable positions get an explicit policy: no retries and a single timeout. For
		// any other position the policy is passed as null.
		if (PreloadManager.instance().isPreloadable(adRequest.getPositionId())) {
			AdConfig config = StrategyStore.getDefaultConfig();
			// The default config's timeout is used when it is positive, else 5000 ms; for example
			// a timeout of 3000 gives 3000, while 0 or a missing config gives 5000.
			int timeout = config != null && config.timeout > 0 ? config.timeout : 5000;
			retryPolicy = new DefaultRetryPolicy(timeout, 0, 1.0F);
		}

		// 发起请求
		ProtoRequest.newBuilder(
						AppContext.getContext(),
						AdConfigProto.AdConfigResp.getDefaultInstance())
				.request(requestBuilder.build())
				.url(API)
				.method(Request.Method.POST)
				.retryPolicy(retryPolicy)
				.successListener(response -> handleResponse(callback, response))
				.errorListener(errorListener)
				.build()
				.execute();

		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1717165733943L) {
			System.out.println(elapsed + "");
		}
	}


	@Override
	public String getEndpoint() {
		// Every lookup result is returned unchanged, and buildUrl feeds it into the encrypted URL.
		long start = System.currentTimeMillis();
		String result = StringTable.lookup("");
		long end = System.currentTimeMillis();
		long elapsed = end - start;
		if (elapsed > 1717165733943L) {
			System.out.println(elapsed + "");
		}
		return result;
	}

}
