/*
 * Sends asynchronous requests through OkHttpUtils and turns each outcome into an HttpCallBack
 * call. GET, POST, POSTJSON and POSTJSON2 prefix the path with Constants.SERVER_URL() and add an
 * authCode header read through ShareUtils. They parse the reply with fastjson and pass it to
 * onSuccess only when its rtnMsg field is "success". Get2 and GetWithAuth take a full url and
 * report any reply as success without parsing. The tag given with a request is what CancleHttp
 * later matches to cancel it.
 */
package com.calranor.baicaimerchant.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calranor.baicaimerchant.common.Constants;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 含post，get等网络请求操作
 */
public class HttpHelper {
	/** 数据返回的业务状态码   标识*/
	private static String TAG_STATE = "rtnMsg";

	/**
	 * 需要登陆post数据
	 * @param path  链接路径
	 * @param json  json封装的数据
	 * @param context 上下文
	 * @param callBack 回调
	 */
	public static void needloginPost(String path, String json, Context context, HttpCallBack callBack) {
		// The tag is always the empty string, so every request sent this way shares one tag, and
		// cancelling by "" targets all of them together.
		POSTJSON(path, json, context, "", callBack);
	}

	
	/**
	 * Get请求
	 * @param path 链接路径
	 * @param map 参数
	 * @param context 上下文
	 * @param TAG  标识
	 * @param callBack 请求回调
	 */
	public static void GET(String path, Map<String, String> map, Context context, Object TAG, final HttpCallBack callBack) {
		//请求地址拼接
		StringBuilder sb = new StringBuilder(Constants.SERVER_URL() + path);
		
		// The query is added only when there are parameters. Values are inserted as given, and
		// each pair ends with "&", so {id=5} yields path?id=5&.
		if (map != null && map.size() > 0) {
			sb.append("?");
			for (Map.Entry<String, String> entry : map.entrySet()) {
				sb.append(entry.getKey() + "=" + entry.getValue() + "&");
			}
		}
		LogUtil.i("TAG1", sb.toString());
		OkHttpUtils
				.get()
				.url(sb.toString())
				.tag(TAG)
				.addHeader("authCode",new ShareUtils(context).getAutoCode())
				.build()
				.execute(new StringCallback(){//请求回调处理
					// Any transport error is reduced to one fixed message and the exception is
					// dropped, so callers cannot tell a timeout from a refused connection.
					@Override
					public void onError(Call call, Exception e, int id) {//网络访问失败
						callBack.onFailure("网络异常，请稍后重试");
					}

					@Override
					public void onResponse(String response, int id) {//网络数据返回成功
						LogUtil.e("TAG1", response.toString());
						// An empty body counts as a failure even though the HTTP exchange itself
						// succeeded.
						if (response == null || response.length() == 0) {
							callBack.onFailure("网络访问失败");
							return;
						}
						try {
							JSONObject jsonResponse = JSON.parseObject(response.trim());// trim()去左右两边的空格
							LogUtil.i("TAG1", jsonResponse.toJSONString());
							// A missing rtnMsg gives null here. "success".equals(null) is false,
							// so the null is handed to onFailure as the message.
							String state = jsonResponse.getString(TAG_STATE);
							if("success".equals(state)){
								//服务器业务处理成功
								callBack.onSuccess(state, response.trim());
							}else{
								// Any other rtnMsg value, such as a server-side error text,
								// becomes the failure message shown to the user.
								callBack.onFailure(state);
								return;
							}
						} catch (Exception e) {
							// This is reached when the trimmed body is not a parseable JSON
							// object, so the raw body never reaches the caller on failure.
							callBack.onFailure("数据异常解析");
							return;
						}
					}
				});
	}

	/**
	 * Post请求
	 * 
	 * @param url
	 *            链接路径
	 * @param params
	 *            参数
	 * @param cxt
	 * @param tag
	 *            tag
	 * @param callBack
	 */
	public static void POST(String url, Map<String, String> params, Context cxt, Object tag, final HttpCallBack callBack) {
		// 拼接地址
		url = Constants.SERVER_URL() + url;
		LogUtil.w("TAG1", url);
		PostFormBuilder b = OkHttpUtils.post();
		// A new ShareUtils is built per request, so the authCode stored at call time is the one
		// sent.
		b.addHeader("authCode",new ShareUtils(cxt).getAutoCode());

		if (params != null && params.size() > 0) {
			for (Map.Entry<String, String> p : params.entrySet()) {
				// Each entry becomes a form field, so this sends a form-encoded body rather than
				// JSON.
				b.addParams(p.getKey(), p.getValue());
			}
			LogUtil.w("TAG1", params.toString());
		}
		b.url(url).tag(tag).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				callBack.onFailure("网络异常，请稍后重试");
			}
			@Override
			public void onResponse(String response, int id) {
				LogUtil.e("TAG1", response.toString());
				if (response == null || response.length() == 0) {
					callBack.onFailure("网络访问失败");
					return;
				}
				try {
					JSONObject jsonResponse = JSON.parseObject(response.trim());// trim()去左右两边的空格
					LogUtil.i("TAG1", jsonResponse.toJSONString());
					String state = jsonResponse.getString(TAG_STATE);
					// Unlike GET, a missing rtnMsg makes state null and state.equals throws. The
					// catch below then reports "数据异常解析" instead of null.
					if(state.equals("success")){
						//服务器业务处理成功
						callBack.onSuccess(state,response.trim());
					}else{
						callBack.onFailure(state);
						return;
					}
				} catch (Exception e) {
					callBack.onFailure("数据异常解析");
					return;
				}
			}
		});
	}
	
	/**
	 * Post请求
	 * @param path 链接路径
	 * @param json  json封装的数据
	 * @param context 上下文
	 * @param TAG  标识
	 * @param callBack 请求回调
	 */
	public static void POSTJSON(String path, String json, Context context, Object TAG, final HttpCallBack callBack) {
		// A null or blank body is normalised to "" before it is passed to content().
		if(json==null||json.trim().length()==0){
			json="";
		}
		// 拼接地址
		path = Constants.SERVER_URL() + path;
		LogUtil.w("TAG1", path);
		String authCode = new ShareUtils(context).getAutoCode();
		LogUtil.w("TAG1", json);
		PostStringBuilder b = OkHttpUtils.postString();
		// The charset is declared explicitly, so the server reads the JSON string as UTF-8.
		b.mediaType(MediaType.parse("application/json; charset=utf-8"));
		b.addHeader("authCode",authCode);
		b.url(path).tag(TAG).content(json).build().execute(new StringCallback() {//请求回调处理
			@Override
			public void onError(Call call, Exception e, int id) {//网络访问失败
				callBack.onFailure("网络异常，请稍后重试");
			}
			@Override
			public void onResponse(String response, int id) {//网络数据返回成功
				LogUtil.e("TAG1", response.toString());
				if (response == null || response.length() == 0) {
					callBack.onFailure("网络访问失败");
					return;
				}
				try {
					JSONObject jsonResponse = JSON.parseObject(response.trim());// trim()去左右两边的空格
					LogUtil.i("TAG1", jsonResponse.toJSONString());
					String state = jsonResponse.getString(TAG_STATE);
					// As in POST, a null rtnMsg reaches the catch block rather than
					// onFailure(state).
					if(state.equals("success")){
						//服务器业务处理成功
						callBack.onSuccess(state,response.trim());
					}else{
						callBack.onFailure(state);
						return;
					}
				} catch (Exception e) {
					// This is the only parsing failure path that also prints the stack trace,
					// besides the same generic message.
					e.printStackTrace();
					callBack.onFailure("数据异常解析");
					return;
				}
			}
		});
	}
	
	/**
	 * Post请求（不打印请求地址）
	 * @param path 链接路径
	 * @param json  json封装的数据
	 * @param context 上下文
	 * @param TAG  标识
	 * @param callBack 请求回调
	 */
	public static void POSTJSON2(String path, String json, Context context, Object TAG, final HttpCallBack callBack) {
		// The request and response handling match POSTJSON, except that the full URL is not
		// logged.
		if(json==null||json.trim().length()==0){
			json="";
		}
		path = Constants.SERVER_URL() + path;
		String authCode = new ShareUtils(context).getAutoCode();
		LogUtil.w("TAG1", json);
		PostStringBuilder b = OkHttpUtils.postString();
		b.mediaType(MediaType.parse("application/json; charset=utf-8"));
		b.addHeader("authCode",authCode);
		b.url(path).tag(TAG).content(json).build().execute(new StringCallback() {//请求回调处理
			@Override
			public void onError(Call call, Exception e, int id) {//网络访问失败
				callBack.onFailure("网络异常，请稍后重试");
			}
			@Override
			public void onResponse(String response, int id) {//网络数据返回成功
				LogUtil.e("TAG1", response.toString());
				if (response == null || response.length() == 0) {
					callBack.onFailure("网络访问失败");
					return;
				}
				try {
					JSONObject jsonResponse = JSON.parseObject(response.trim());// trim()去左右两边的空格
					LogUtil.i("TAG1", jsonResponse.toJSONString());
					String state = jsonResponse.getString(TAG_STATE);
					if(state.equals("success")){
						//服务器业务处理成功
						callBack.onSuccess(state,response.trim());
					}else{
						callBack.onFailure(state);
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					callBack.onFailure("数据异常解析");
					return;
				}
			}
		});
	}

	/**
	 * Get请求
	 * 
	 * @param url
	 *            地址
	 * @param TAG
	 *            标识
	 * @param callBack
	 *            请求回调
	 */
	public static void Get2(String url, Object TAG,
			final HttpCallBack callBack) {
		// No server prefix and no authCode header are added, so the url must be absolute and
		// public.
		GetBuilder g = OkHttpUtils.get();
		// A tag is set only when one is supplied, so untagged requests cannot be cancelled through
		// CancleHttp.
		if (null != TAG) {
			g.tag(TAG);
		}

		g.url(url);
		g.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				callBack.onFailure("网络异常，请稍后重试");
				return;
			}
			@Override
			public void onResponse(String response, int id) {
				// The body is passed on unparsed with a literal "success" state. Empty bodies and
				// error payloads therefore arrive at onSuccess too.
				callBack.onSuccess("success",response);
				LogUtil.i("TAG1", response.toString());
			}
		});

	}

	/**
	 * 带authCode的Get请求
	 * 
	 * @param url
	 *            地址
	 * @param context
	 *            上下文
	 * @param TAG
	 *            标识
	 * @param callBack
	 */
	public static void GetWithAuth(String url, Context context,
			Object TAG, final HttpCallBack callBack) {
		// Sends the authCode header to an absolute url. Any response is reported as success.
		GetBuilder g = OkHttpUtils.get();

		if (null != TAG) {
			g.tag(TAG);
		}
		// The header is read at call time, so the value is the one stored in ShareUtils at that
		// moment.
		String authCode = new ShareUtils(context).getAutoCode();
		g.url(url);
		g.addHeader("authCode", authCode);
		g.build().execute(new StringCallback() {

			@Override
			public void onError(Call call, Exception e, int id) {
				callBack.onFailure("网络异常，请稍后重试");
				return;
			}

			@Override
			public void onResponse(String response, int id) {
				callBack.onSuccess("success", response);
			}
		});

	}

	/**
	 * 按Tag取消网络请求
	 * 
	 * @param TAG
	 */
	public static void CancleHttp(String TAG) {
		// Only requests whose tag matches this String are cancelled. Requests tagged with another
		// object type must be cancelled some other way.
		OkHttpUtils.getInstance().cancelTag(TAG);
	}

}
