/*
 * Builds analytics records and posts them to ApiClient's pointUrl. reportAttribution, reportActive
 * and send all pass a tag map and a field map to sendSdkInfo. sendSdkInfo adjusts the fields for
 * the attribution platform and picks the table name. It adds the tags to buildTagJson's base tags
 * and lays the fields over buildDeviceInfo's device data. It then posts the JSON, Base64-encoded
 * and URL-encoded, as the form field "data". Replies are only logged, and
 * ApiClient.configureServer must run first so that pointUrl is set.
 */
package com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AppConfig;
import com.drararen.chillingfellowsdiwwk.luggagepullingannel.PayConfig;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdjustTracker;
import com.drararen.chillingfellowsdiwwk.roastingoweparty.AdvertisingIdFetcher;
import com.app.sdk.net.HttpCallback;
import com.app.sdk.net.HttpClient;
import com.app.sdk.util.DeviceInfo;
import com.app.sdk.util.AppUtils;
import com.app.sdk.util.AppInfo;
import com.drararen.modicumcordials.Settings2;
import com.drararen.modicumcordials.CacheIndex;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AttributionReporter {

	public static final String logTag = "Sportsmanshipchroniclesmit";
	public int lastErrorCode = -4010;


	/**
	 * If either map is null, nothing is sent. The caller's fieldMap is changed in place.
	 */
	public static void sendSdkInfo(Map<String, String> paramsTag ,Map<String, String> fieldMap) {
		if(paramsTag==null || fieldMap ==null){
			return;
		}

		// For platform "1", is_test becomes "0" when the test flag is "0". It becomes "1" when
		// adjustConfigCode is "1", and otherwise it keeps the caller's value. app_token is then
		// set to the adjust token. Platform "2" forces is_test "0" and an empty token, and any
		// other platform value is left untouched.
		if (fieldMap != null && fieldMap.containsKey("attribution_platform")) {
			String platform =fieldMap.get("attribution_platform");
			if("1".equals(platform)){
				if(AppConfig.getTestFlag().equals("0")){
					fieldMap.put("is_test","0");
				}else if(AppConfig.adjustConfigCode.equals("1")){
					fieldMap.put("is_test","1");
				}
				fieldMap.put("app_token", AppConfig.adjustAppToken);
			}else if("2".equals(platform)){
				fieldMap.put("is_test","0");
				fieldMap.put("app_token", "");
			}
		}
		JSONObject root = new JSONObject();
		try {
			// The table is "sdk_info" unless a non-empty field map carries attribution_platform,
			// in which case it is "sdk_attribution". Only a non-empty map without
			// attribution_platform gets an empty app_token. An empty map is sent as sdk_info with
			// no app_token.
			root.put("table", "sdk_info");
			int fieldSize=fieldMap.size();
			if (fieldSize > 0) {

				if (fieldMap != null && fieldMap.containsKey("attribution_platform")) {
					root.put("table", "sdk_attribution");
				}else{

					fieldMap.put("app_token", "");
				}

			}
			JSONObject tags = buildTagJson(paramsTag);
			JSONObject fields = buildDeviceInfo(fieldMap);
			// buildTagJson in this file never returns null, but buildDeviceInfo returns null
			// whenever it throws, and then nothing is posted.
			if (tags == null || fields == null) {
				return;
			}
			root.put("tag", tags);
			root.put("field", fields);
			String jsonLog = root.toString();
			// Base64.DEFAULT breaks its output into lines, and URLEncoder turns those newlines
			// into %0A. The server must accept that form.
			String data = "data=" + URLEncoder.encode(Base64.encodeToString(jsonLog.getBytes(), Base64.DEFAULT), "UTF-8");
			HashMap<String, String> headerMap = new HashMap<>();
			if ("SPETypePre".equals(PayConfig.getType())){
				headerMap.put("x-env", "pre");
			}

			headerMap.put("x-method", "post");
			headerMap.put("Content-Type", "application/x-www-form-urlencoded");
			headerMap.put("Grpc-Metadata-key", "post");
			// Timestamp in whole seconds, so 1234567890123 ms becomes "1234567890".
			headerMap.put("Grpc-Metadata-timestamp", String.valueOf(System.currentTimeMillis() / 1000));

			HttpClient.getInstance().postAsync(ApiClient.getInstance().pointUrl, data, headerMap, new HttpCallback() {
				@Override
				public void onSuccess(String responseData) {
					Log.e(logTag, "xtfafonResponseData:response --- > " + responseData);
					Settings2.getInstance().getCount(9.163301E06,3321431L,5686618,7.039045E06);
				}

				@Override
				public void onFailure(String str, int code) {
					com.app.sdk.util.Logger.logErrorAlways("xtfaffail" + code + " " + str + " code=" + code);
					CacheIndex.getInstance().estimateCost(3095262L);
				}
			});

		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}

	}

	/**
	 * Starts from app, game, SDK, device and session ids, then copies each caller tag over them,
	 * so a caller key such as "game_id" replaces the base value. If anything throws, the error is
	 * logged and the partly filled object is returned, never null.
	 */
	public static JSONObject buildTagJson(Map<String, String> paramsTag) {
		JSONObject json = new JSONObject();

		try {
			json.put("app_id", AppInfo.getPackageName(AppSdkManager.getInstance().getApplication()));
			json.put("game_id", AppConfig.getGameId());
			json.put("sdk_version", AppConfig.platformSdkVersion);
			json.put("device_id", AdjustTracker.getInstance().getAdid());
			json.put("sessicn_id", AppSdkManager.getInstance().getSessionId());

			if (paramsTag != null && paramsTag.size() > 0) {
				Iterator<Map.Entry<String, String>> it = paramsTag.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<String, String> entry = it.next();
					String key = entry.getKey();
					String value = entry.getValue();
					json.put(key, value);
					com.app.sdk.util.Logger.logErrorAlways("xtfafgetTag key:" + key + " value" + value);
				}
			}
		} catch (Throwable t) {
			com.app.sdk.util.Logger.logErrorAlways("xtfafgetTag" + t.getMessage());
		}

		return json;
	}

	/**
	 * user_id is added only when logged in with user info, and role fields only when service info
	 * exists. Returns null if anything throws, including a null map at putAll.
	 */
	public static JSONObject buildDeviceInfo(Map<String, String> map) {
		HashMap<String, String> deviceParams = new HashMap<>();
		JSONObject result = null;
		try {

			deviceParams.put("pid", AppConfig.getProductId());
			deviceParams.put("gid", AppConfig.gameId);
			deviceParams.put("platform_id", AppConfig.platformId);
			deviceParams.put("department_id", AppConfig.platformId);
			deviceParams.put("refer", "google");
			deviceParams.put("version", AppInfo.getVersionName(AppSdkManager.getInstance().getApplication()));
			deviceParams.put("device_os", DeviceInfo.getOsVersion());
			deviceParams.put("device", AppUtils.emptyIfNull(android.os.Build.MODEL));
			deviceParams.put("device_brand", AppUtils.emptyIfNull(android.os.Build.BRAND));
			deviceParams.put("device_manufacturer", DeviceInfo.getManufacturer());
			deviceParams.put("device_model", AppUtils.emptyIfNull(android.os.Build.MODEL));
			deviceParams.put("adid", AdjustTracker.getInstance().getAdid());
			deviceParams.put("google_adid", AdvertisingIdFetcher.getOrFetchAdvertisingId());
			deviceParams.put("language", DeviceInfo.getLanguage2());
			deviceParams.put("update_skip", AppConfig.platformSdkVersion);
			if (AppSdkManager.getInstance().getUserInfo() != null && AppSdkManager.getInstance().isLoggedIn()) {
				deviceParams.put("user_id", AppSdkManager.getInstance().getUserInfo().getUserId());
			}
			if (AppSdkManager.getInstance().getServiceInfo() != null) {

				deviceParams.put("role_id", AppSdkManager.getInstance().getServiceInfo().getRole_id());
				deviceParams.put("role_name", AppSdkManager.getInstance().getServiceInfo().getRole_name());
			}
			deviceParams.put("os_version", AppUtils.emptyIfNull(android.os.Build.VERSION.RELEASE));
			deviceParams.put("mac", AppSdkManager.getInstance().getDeviceInfo().getMac());
			deviceParams.put("screen_width", AppSdkManager.getInstance().getDeviceInfo().getScreen_width());
			deviceParams.put("screen_height", AppSdkManager.getInstance().getDeviceInfo().getScreen_height());
			deviceParams.put("network_type", AppSdkManager.getInstance().getDeviceInfo().getNetwork_type());
			deviceParams.put("bulid_id", AppInfo.getVersionCode(AppSdkManager.getInstance().getApplication()) + "");

			deviceParams.put("cpu", AppSdkManager.getInstance().getDeviceInfo().getCpu());
			deviceParams.put("ram", AppSdkManager.getInstance().getDeviceInfo().getRam());

			deviceParams.put("ip", AppSdkManager.getInstance().getDeviceInfo().getIp());
			deviceParams.put("device_carrier", AppSdkManager.getInstance().getDeviceInfo().getDevice_carrier());
			deviceParams.put("device_network", AppSdkManager.getInstance().getDeviceInfo().getNetwork_type());
			deviceParams.put("platform", "1");
			deviceParams.put("time", AppUtils.getCurrentTimestamp());

			// Caller fields are copied in last, so they override device fields with the same name.
			// For example, a caller "platform" replaces the fixed "1".
			deviceParams.putAll(map);
			result = new JSONObject(deviceParams);
		} catch (Throwable t) {

			com.app.sdk.util.Logger.logErrorAlways("xtfafgetField" + t.getMessage());

		}
		return result;
	}

	/**
	 * An "active" event is sent only while activeReportState is 1 and an adid exists. The state
	 * then becomes 2, so later active events are skipped. Other event types are always sent.
	 */
	public static void reportAttribution(String paramsAttributionPlatform,String paramsEventType,String paramsEventToken,String paramsEventValue){
		if ("active".equals(paramsEventType)){
			if(AppSdkManager.getInstance().activeReportState!=1|| TextUtils.isEmpty(AdjustTracker.getInstance().getAdid())) {
				com.app.sdk.util.Logger.logErrorAlways("xtfafactive report active_type:"+AppSdkManager.getInstance().activeReportState+" xtfafadid："+AdjustTracker.getInstance().getAdid());
				return;
			}
			AppSdkManager.getInstance().activeReportState=2;
			com.app.sdk.util.Logger.logErrorAlways("xtfafactive report success "+AdjustTracker.getInstance().getAdid());
		}
		HashMap<String,String> tags=new HashMap<>();
		tags.put("event_type",paramsEventType);
		// MapBuilder supplies the platform and token pair, and event_value is added afterwards.
		HashMap<String,String> params=MapBuilder.pairsToMap("attribution_platform", paramsAttributionPlatform, "event_token", paramsEventToken);
		params.put("event_value",paramsEventValue);
		sendSdkInfo(tags,params);
	}
	/**
	 * Uses the same "active" gate as reportAttribution, so one successful active report from
	 * either method blocks the other. It also sends action_id as a decimal string, so 5 becomes
	 * "5".
	 */
	public static void reportActive(String paramsAttributionPlatform,String paramsEventType,String paramsEventToken,String paramsEventValue,int paramsActionId){
		if ("active".equals(paramsEventType)){
			if(AppSdkManager.getInstance().activeReportState!=1|| TextUtils.isEmpty(AdjustTracker.getInstance().getAdid())) {
				com.app.sdk.util.Logger.logErrorAlways("active report active_type:"+AppSdkManager.getInstance().activeReportState+" adid："+AdjustTracker.getInstance().getAdid());
				return;
			}
			AppSdkManager.getInstance().activeReportState=2;
			com.app.sdk.util.Logger.logErrorAlways("active report success "+AdjustTracker.getInstance().getAdid());
		}
		HashMap<String,String> tags=new HashMap<>();
		tags.put("event_type",paramsEventType);
		tags.put("action_id",paramsActionId+"");
		HashMap<String,String> params=new HashMap<>();
		params.put("attribution_platform",paramsAttributionPlatform);
		params.put("event_token",paramsEventToken);
		params.put("event_value",paramsEventValue);
		sendSdkInfo(tags,params);
	}

	/**
	 * Passes both maps straight to sendSdkInfo, including its null checks.
	 */
	public static void send(Map<String, String> map, Map<String, String>  map2){
		sendSdkInfo(map,map2);

	}
	public static void reportEmptyEvent(String paramsAttributionPlatform, String paramsEventType, String paramsEventToken, String paramsEventValue, String xVal){
	}
	public static void reportBatchEmpty(Map<String, String> tags){
	}
	
}
