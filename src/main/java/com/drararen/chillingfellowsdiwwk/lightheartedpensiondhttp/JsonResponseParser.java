/*
 * Turns raw JSON response strings from the server into the app's response objects, with one static
 * method per endpoint. Each parser reads a top-level code and msg. Most parsers copy the data
 * object into a nested detail object only when code equals 1 and data is present. The product list
 * parser instead reads its data array whatever the code is. Null or empty input gives null, while
 * text that fails to parse is printed and gives back the object built so far, so callers must
 * handle both outcomes.
 */
package com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp;

import android.text.TextUtils;
import android.util.Log;

import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Account;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Catalog;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.CoinInfoResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.CountryCodeResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.CustomerServiceResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.ForceUpdateResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.GiftBagResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.GiftCodeResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Invoice;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Listing;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Menu;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Metrics;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Order;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.Rating;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.ServiceLinksResponse;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.UserInfoResponse;
import com.app.sdk.util.JsonMapper;
import com.drararen.modicumcordials.DoubleIntSink;
import com.drararen.modicumcordials.FloatIntDoubleSink;
import com.drararen.modicumcordials.FloatTextSink;
import com.drararen.modicumcordials.IntDoubleSink;
import com.drararen.modicumcordials.IntSink;
import com.drararen.modicumcordials.IntTextListDoubleSink;
import com.drararen.modicumcordials.ListIntSink;
import com.drararen.modicumcordials.ListMapSink;
import com.drararen.modicumcordials.ListTextSink;
import com.drararen.modicumcordials.LongSink;
import com.drararen.modicumcordials.LongTextPairSink;
import com.drararen.modicumcordials.MapListFloatIntSink;
import com.drararen.modicumcordials.MixedValueSink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseParser {

    public String seed = "uvimcyblkzjp";

    public byte marker = 99;
    /**
     * TAG
     */
    public static final String LOG_TAG = "Explaininggraspion";

    /**
     * Holds the code of the last config response that parsed, and only parseConfig writes it. It
     * starts at 1000 and keeps its old value when a call fails in the JSON constructor. Because it
     * is a shared static, concurrent parseConfig calls can overwrite each other's value.
     */
    public static int lastCode = 1000;

    /**
     * Paired with lastCode and written at the same point in parseConfig. It becomes an empty
     * string when a parsed response has no msg key, and stays "fail" until the first response that
     * parses.
     */
    public static String lastMsg = "fail";



    /**
     * 解析获取配置.
     */
    public static Catalog parseConfig(String data) {
        // TextUtils.isEmpty covers both null and zero-length text, so either returns null.
        // Whitespace-only text passes this check and then fails in the JSONObject constructor, so
        // the caller gets a Catalog whose count and title were never set.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Catalog configDetailInfo = new Catalog();

        try {
            JSONObject jsonObject = new JSONObject();
            // Throws JSONException for text that is not a JSON object, such as a top-level array.
            // The catch then returns the empty Catalog, and the shared lastCode and lastMsg keep
            // their earlier values.
            jsonObject = new JSONObject(data);


            // The shared statics are updated before the success test, so error responses update
            // them too. For example, {"code":-2} sets lastCode to -2 and lastMsg to an empty
            // string, since optString falls back to empty when msg is missing.
            lastCode = jsonObject.optInt("code");
            lastMsg = jsonObject.optString("msg");

            // Only code 1 enters the detail branch. Any other value goes to the else branch,
            // including the 0 that optInt returns for a missing or non-numeric code.
            if (lastCode == 1) {
                // optJSONObject yields null when data is missing, JSON null, or not an object, for
                // instance an array or a string.
                JSONObject jsonConfigInfo = jsonObject.optJSONObject("data");

                if (jsonConfigInfo == null || jsonConfigInfo.equals("")) {
                    // 如果不存在data字段，直接赋值
                    configDetailInfo.count = lastCode;
                    configDetailInfo.title = lastMsg;
                    // This early return leaves item null, so a Catalog with count 1 does not by
                    // itself mean item is filled.
                    return configDetailInfo;
                }
                // The reads below use opt* accessors that never throw. A missing string key
                // becomes an empty string and a missing int key becomes 0, which callers cannot
                // tell apart from a real 0 or empty value.
                Catalog.Item configDataInfo = new Catalog.Item();

                configDataInfo.code = jsonConfigInfo.optString("api");
                configDataInfo.setLabel(jsonConfigInfo.optString("register"));
                configDataInfo.setCategory(jsonConfigInfo.optString("login"));

                configDataInfo.summary = jsonConfigInfo.optString("pay");//pay
                configDataInfo.setSubtitle(jsonConfigInfo.optString("user"));//user
                configDataInfo.brand = jsonConfigInfo.optString("support");//support
                configDataInfo.setDescription(jsonConfigInfo.optString("passopt"));//passopt
                configDataInfo.setColor(jsonConfigInfo.optString("website"));//官网

                configDataInfo.size = jsonConfigInfo.optString("service");//客服
                configDataInfo.setKeyword(jsonConfigInfo.optString("privacy"));//隐私
                configDataInfo.setUnit(jsonConfigInfo.optString("sdk_notice"));//notice
                configDataInfo.setPrice(jsonConfigInfo.optInt("is_show_notice"));
                configDataInfo.sku = jsonConfigInfo.optString("show_login_channel");
                // show_login_channel is read a second time here, so sku and the barcode setter
                // receive the same string.
                configDataInfo.setBarcode(jsonConfigInfo.optString("show_login_channel"));

                // optInt also yields 0 for a value it cannot read as a number, such as "on", so
                // such values come through as 0 rather than raising an error.
                configDataInfo.stock = jsonConfigInfo.optInt("version_update");
                configDataInfo.weight = jsonConfigInfo.optInt("ad_report");
                configDataInfo.width = jsonConfigInfo.optInt("s_type");
                configDataInfo.setMaterial(jsonConfigInfo.optString("g_s_url"));
                configDataInfo.height = jsonConfigInfo.optInt("ball_s");
                configDataInfo.depth = jsonConfigInfo.optInt("login_btn_status");
                configDataInfo.setYear(jsonConfigInfo.optInt("p_ch"));
                configDataInfo.origin = jsonConfigInfo.optString("forget_pwd_guide");//引导语
                configDataInfo.setSerial(jsonConfigInfo.optInt("lgon"));
                configDataInfo.setLevel(jsonConfigInfo.optInt("slmodel"));
                configDataInfo.setNotes(jsonConfigInfo.optString("pchs"));
                configDataInfo.setRating(jsonConfigInfo.optInt("pre_reg_s"));//预注册开关

                // optJSONObject returns null when "pop_sort" is absent or not an object. The
                // dialog order then stays null and the post-login prompts are skipped.
                JSONObject dimensionsJSON = jsonConfigInfo.optJSONObject("pop_sort");
                if (dimensionsJSON != null) {
                    // Inside pop_sort, each of the four values falls back to 0 when its key is
                    // absent.
                    Catalog.Item.Dimensions dimensions = new Catalog.Item.Dimensions();
                    dimensions.setLength(dimensionsJSON.optInt("package"));
                    dimensions.setWidth(dimensionsJSON.optInt("comment"));
                    dimensions.height = dimensionsJSON.optInt("mobile");
                    dimensions.setDepth(dimensionsJSON.optInt("email"));

                    configDataInfo.setDimensions(dimensions);
                }

                // count, title and item are set before the optional array and map blocks run. If
                // JsonMapper.parseMap fails below, the catch still returns a Catalog with the item
                // attached.
                configDetailInfo.count = lastCode;
                configDetailInfo.title = lastMsg;
                configDetailInfo.item = configDataInfo;

                // isNull is true both for a missing key and for an explicit JSON null, so either
                // one skips the block. A present but empty array also leaves the field untouched,
                // as does a value that is not an array, because optJSONArray then returns null.
                if (!jsonConfigInfo.isNull("interactive_ids")) {
                    JSONArray jsonArray = jsonConfigInfo.optJSONArray("interactive_ids");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        configDataInfo.setImages(jsonArray);
                    }
                }
                if (!jsonConfigInfo.isNull("adjust_event")) {
                    JSONObject eventsJson = jsonConfigInfo.optJSONObject("adjust_event");
                    if (eventsJson != null){
                        Map<String,Object> eventMap = new HashMap<>();
                        // The event object is turned back into JSON text and read by
                        // JsonMapper.parseMap into a plain Map, so the item stores a Map rather
                        // than the JSONObject.
                        eventMap = JsonMapper.parseMap(eventsJson.toString());
                        configDataInfo.attributes = eventMap;
                    }
                }
                if (!jsonConfigInfo.isNull("firebase_event")) {
                    JSONObject eventsJson = jsonConfigInfo.optJSONObject("firebase_event");
                    if (eventsJson != null){
                        Map<String,Object> eventMap = new HashMap<>();
                        eventMap = JsonMapper.parseMap(eventsJson.toString());
                        // Every successful config parse that carries firebase_event writes the
                        // whole event map to the log at error level.
                        Log.e(LOG_TAG, "xtfafJsonConverActiveUrlInfo: " +eventMap.toString() );
                        // adjust_event fills attributes and firebase_event fills extras. Each
                        // stays unset when its key is missing, null or not an object.
                        configDataInfo.extras = eventMap;
                    }
                }
                if (!jsonConfigInfo.isNull("adjust_pay_ltv")) {
                    // adjust_pay_ltv is passed to setTags as a JSONArray, under the same non-empty
                    // rule as interactive_ids.
                    JSONArray jsonArray = jsonConfigInfo.optJSONArray("adjust_pay_ltv");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        configDataInfo.setTags(jsonArray);
                    }
                }if (!jsonConfigInfo.isNull("adjust_total_purchase")) {
                    // adjust_total_purchase is assigned straight to reviews as a JSONArray. An
                    // empty array leaves reviews as it was.
                    JSONArray jsonArray = jsonConfigInfo.optJSONArray("adjust_total_purchase");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        configDataInfo.reviews = jsonArray;
                    }
                }

            } else {
                // 赋值
                configDetailInfo.count = lastCode;
                // A non-success code fills only count and title, and item stays null.
                configDetailInfo.title = lastMsg;
            }

        } catch (Exception e) {
            // Catches every Exception, not only JSONException, so a runtime failure from
            // JsonMapper is swallowed here too. The remaining parsers catch JSONException alone,
            // and any other exception escapes them to the caller.
            e.printStackTrace();
        }
        return configDetailInfo;
    }

    /**
     * 登录返回解析
     */

    public static UserInfoResponse parseUserInfo(String data) {
        // Null or empty input gives null. Any other text gives a UserInfoResponse, even when that
        // text cannot be parsed.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        UserInfoResponse userInfoResponse = new UserInfoResponse();
        try {
            // Only this constructor can throw JSONException in this method, since every later read
            // uses opt*. When it throws, the returned object has no code, msg or data set here.
            JSONObject jsonObject = new JSONObject(data);


            // code and msg stay in locals. Unlike parseConfig, this method never touches lastCode
            // or lastMsg.
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            // Success needs code 1 and a data object together. A response with code 1 but no data
            // object takes the else branch, so data stays unset while code still reads 1.
            if (code == 1 && jsonData != null) {

                UserInfoResponse.UserInfo userInfo = new UserInfoResponse.UserInfo();
                userInfo.channelId = jsonData.optInt("channel_id");
                userInfo.regTime = jsonData.optInt("reg_time");
                // id is read with optString, so a numeric id such as 12345 arrives as the string
                // "12345".
                userInfo.userId = jsonData.optString("id");
                userInfo.name = jsonData.optString("name");
                userInfo.token = jsonData.optString("token");
                // token_expire is read with optLong, so a value past the int range keeps its full
                // width. The optInt reads around it, such as reg_time, return an int.
                userInfo.tokenExpire = jsonData.optLong("token_expire");
                userInfo.pwdIsChange = jsonData.optInt("pwd_is_change");
                userInfo.setEmail(jsonData.optString("email"));
                userInfo.isNew = jsonData.optInt("is_new");
                userInfo.loginChannel = jsonData.optString("login_channel");
                userInfo.loginDays = jsonData.optInt("login_days");
                userInfo.setStatus(jsonData.optInt("status"));
                userInfo.setUpdateAppShow(jsonData.optInt("update_app_show"));
                // update_app_force is read as a string, unlike the int update_app_show, so a JSON
                // 1 here becomes "1".
                userInfo.updateAppForce = jsonData.optString("update_app_force");
                userInfo.setUpdateAppBgImg(jsonData.optString("update_app_bg_img"));
                userInfo.setUpdateAppUrl(jsonData.optString("update_app_url"));

                userInfoResponse.code = code;
                userInfoResponse.setMsg(msg);
                userInfoResponse.setData(userInfo);
            } else {
                // The else branch copies the same code and msg, so a caller can read the server's
                // reason even when data is absent.
                userInfoResponse.code = code;
                userInfoResponse.setMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userInfoResponse;
    }

    /**
     * On success, six int settings are copied from data, each 0 when its key is missing. On
     * failure only code and msg are set, and malformed text returns the object with none of them
     * set.
     */
    public static ForceUpdateResponse parseForceUpdate(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        ForceUpdateResponse forceUpdateResponse = new ForceUpdateResponse();
        try {
            JSONObject jsonObject = new JSONObject(data);


            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            // As in the other envelope parsers, code 1 without a data object is handled like a
            // failure and leaves data unset.
            if (code == 1 && jsonData != null) {

                ForceUpdateResponse.ForceUpdateInfo forceUpdateInfo = new ForceUpdateResponse.ForceUpdateInfo();
                forceUpdateInfo.state = jsonData.optInt("state");
                forceUpdateInfo.isForce = jsonData.optInt("is_force");
                forceUpdateInfo.clear = jsonData.optInt("clear");
                forceUpdateInfo.times = jsonData.optInt("times");
                forceUpdateInfo.popPosition = jsonData.optInt("pop_position");
                forceUpdateInfo.lgNum = jsonData.optInt("lg_num");


                forceUpdateResponse.code = code;
                forceUpdateResponse.data = forceUpdateInfo;
                forceUpdateResponse.msg = msg;
            } else {
                forceUpdateResponse.code = code;
                forceUpdateResponse.msg = msg;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return forceUpdateResponse;
    }

    /* ---------------------------------- 弹窗 --------------------------------------  */

    /**
     * lg_pop
     */
    public static Order parsePopup(String data) {
        // Returns null for null or empty text. Otherwise returns an Order for the popup response,
        // and malformed JSON yields an Order with no status, number or shipment set here.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Order popup = new Order();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");
            if (code == 1 && jsonData != null) {

                Order.Shipment shipment = new Order.Shipment();
                // Each int below falls back to 0 when its key is missing. title, content and
                // customer_url fall back to empty strings.
                shipment.weightGrams = jsonData.optInt("is_show");//是否展示
                shipment.carrier = jsonData.optString("title");
                shipment.setTrackingCode(jsonData.optString("content"));
                shipment.days = jsonData.optInt("type");
                shipment.setCost(jsonData.optInt("customer_btn_ss"));
                shipment.insurance = jsonData.optInt("force_btn_ss");
                shipment.packs = jsonData.optInt("close_delayed");
                shipment.parcels = jsonData.optInt("lg_pop_ss");
                shipment.volume = jsonData.optInt("lg_pop_num");
                shipment.setPriority(jsonData.optInt("keep_pop_ss"));
                shipment.setRank(jsonData.optInt("keep_pop_num"));
                shipment.zone = jsonData.optInt("keep_pop_se");
                shipment.setNote(jsonData.optString("customer_url"));


                // The response code is stored with setStatus and the message with setNumber, on
                // both branches.
                popup.setStatus(code);
                popup.setShipment(shipment);
                popup.setNumber(msg);
            } else {
                popup.setStatus(code);
                popup.setNumber(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return popup;
    }

    public static Listing parseCommentConfig(String data) {
        // Empty input returns null. Malformed JSON returns the Listing before setPosition or
        // setLabel has run.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Listing commentConfig = new Listing();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            if (code == 1 && jsonData != null) {
                Listing.ListingDetail details = new Listing.ListingDetail();
                // Most keys here are read with optString, flags such as is_show and pop_times
                // among them. A JSON number 1 therefore arrives as "1", and a missing key as an
                // empty string.
                details.description = jsonData.optString("is_show");
                details.sku = jsonData.optString("url");
                details.setImageUrl(jsonData.optString("bg_img"));
                details.category = jsonData.optString("pop_times");
                details.setShippingNote(jsonData.optString("clear"));
                details.setBrandName(jsonData.optString("after_hide"));
                details.color = jsonData.optString("code_img");
                details.size = jsonData.optString("btn_hide_seconds");
                details.setMaterial(jsonData.optString("close_btn_width"));
                details.weight = jsonData.optString("close_btn_height");
                details.barcode = jsonData.optString("tips");
                details.setOrigin(jsonData.optString("icon_x"));
                details.setModel(jsonData.optString("icon_y"));
                details.vendorName = jsonData.optString("icon_size");
                details.warranty = jsonData.optString("star_heigh_grade_img");
                details.coupon = jsonData.optString("star_heigh_grade_code");
                details.setRating(jsonData.optString("star_low_grade_img"));
                details.summary = jsonData.optString("star_low_grade_code");
                details.setPublisher(jsonData.optString("is_new_user"));
                details.setTag(jsonData.optString("icon_h_by_roleinfo"));


                // Only copy_switch, star_pop_type, force and delay_reward_t are read as ints, and
                // each is 0 when missing or not numeric.
                details.quantity = jsonData.optInt("copy_switch");
                details.rank = jsonData.optInt("star_pop_type");
                details.stock = jsonData.optInt("force");
                details.setLabel(jsonData.optString("bg_w_size") );
                details.notes = jsonData.optString("bg_h_size");
                details.setScore(jsonData.optInt("delay_reward_t"));

                // setPosition receives the code and setLabel the message, whether or not details
                // were filled.
                commentConfig.setPosition(code);
                commentConfig.setLabel(msg);
                commentConfig.details = details;

            } else {
                commentConfig.setPosition(code);
                commentConfig.setLabel(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commentConfig;
    }

    /**
     * 获取商品列表
     */
    public static Menu parseProductList(String data) {
        // Returns null for empty input. A JSONException is the other failure path, and after it
        // rank, title and items are all left unset.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Menu productList = new Menu();
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            // Items are collected in a fresh list that is attached only after the loop finishes.
            ArrayList<Menu.MenuItem> items = new ArrayList<>();

            // Unlike the other parsers, this one does not test code before reading data. A
            // non-empty data array is read even when code is not 1, and a data value that is an
            // object rather than an array gives an empty list.
            if (!jsonObject.isNull("data")) {
                JSONArray array = jsonObject.optJSONArray("data");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        // getJSONObject throws when an element is not an object. For data
                        // [{"product_id":"a"},5], the first item is built, the second index
                        // throws, and the method returns without attaching any items.
                        JSONObject o = array.getJSONObject(i);
                        Menu.MenuItem item = new Menu.MenuItem();
                        // Every value is read with optString, so a numeric price of 0.99 arrives
                        // as the string "0.99".
                        item.setName(o.optString("product_id"));
                        item.setPrice(o.optString("product_name"));
                        item.setCode(o.optString("price"));
                        item.description = o.optString("currency_code");
                        items.add(item);
                    }
                }
            }
            // rank takes the code and setTitle the message. Both run only if the loop finished
            // without throwing.
            productList.rank = code;
            productList.setTitle(msg);
            productList.items = items;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return productList;
    }

    /**
     * 获取国家码
     */
    public static CountryCodeResponse parseCountryCodes(String data) {
        // Null or empty text gives null. Other text gives a CountryCodeResponse, filled only as
        // far as parsing reached.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        CountryCodeResponse countryCodeResponse = new CountryCodeResponse();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            if (code == 1 && jsonData != null) {
                CountryCodeResponse.CountryCodeList countryCodeList = new CountryCodeResponse.CountryCodeList();

                ArrayList<CountryCodeResponse.CountryCodeList.CountryCode> listData = new ArrayList<>();
                // optJSONArray gives null when list is missing or not an array, and the loop is
                // then skipped.
                JSONArray jsonArray = jsonData.optJSONArray("list");

                if (jsonArray != null && jsonArray.length() > 0) {
                    CountryCodeResponse.CountryCodeList.CountryCode countryCode;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A list element that is not an object throws here and discards the whole
                        // list. The returned response then has no code or msg set, because those
                        // are assigned after the loop.
                        JSONObject cc = jsonArray.getJSONObject(i);
                        countryCode = new CountryCodeResponse.CountryCodeList.CountryCode();

                        countryCode.name = cc.optString("name");
                        countryCode.countryName = cc.optString("country_name");
                        countryCode.codeNumber = cc.optString("code_number");
                        countryCode.code = cc.optString("code");

                        listData.add(countryCode);
                    }
                }

                // setItems is called even when the list is empty, so a success response with no
                // countries still carries an empty list.
                countryCodeList.setItems(listData);

                countryCodeResponse.code = code;
                countryCodeResponse.msg = msg;
                countryCodeResponse.setData(countryCodeList);
            } else {
                countryCodeResponse.code = code;
                countryCodeResponse.msg = msg;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countryCodeResponse;
    }

    public static Rating parseClearState(String data) {
        // Returns null for empty input. Otherwise the Rating carries the code through setScore and
        // the message through setLabel.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Rating popupState = new Rating();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            // On code 1 with a data object, four ints are copied into a Rating.Score, each 0 when
            // missing.
            if (code == 1 && jsonData != null) {
                Rating.Score score = new Rating.Score();
                score.clear = jsonData.optInt("clear");
                score.state = jsonData.optInt("state");
                score.isForce = jsonData.optInt("is_force");
                score.setTimes(jsonData.optInt("times"));


                // The score object goes into detail only on this branch. The else branch sets code
                // and message alone.
                popupState.setScore(code);
                popupState.setLabel(msg);
                popupState.detail = score;
            } else {
                popupState.setScore(code);
                popupState.setLabel(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return popupState;
    }

    /**
     * 获取绑定状态
     */
    public static Metrics parseBindStatus(String data) {
        // Empty input returns null. A parse failure returns a Metrics with nothing set in this
        // method.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Metrics binding = new Metrics();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            // The five binding flags come from data as ints, so an absent flag and a flag sent as
            // 0 look the same to the caller.
            if (code == 1 && jsonData != null) {

                Metrics.MetricsCounters bindingStatus = new Metrics.MetricsCounters();
                bindingStatus.emailBind = jsonData.optInt("email_bind");//是否绑定过账号
                bindingStatus.googleBind = jsonData.optInt("gg_bind");//gg
                bindingStatus.setFacebookBind(jsonData.optInt("fb_bind"));//fb
                bindingStatus.platformBind = jsonData.optInt("pt_bind");//pt
                bindingStatus.setMobileBind(jsonData.optInt("mobile_bind"));


                // The code goes to setCount and the message to setName on both branches. counters
                // is set only on success.
                binding.setCount(code);
                binding.setName(msg);
                binding.counters = bindingStatus;
            } else {
                binding.setCount(code);
                binding.setName(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return binding;
    }

    /**
     * 获取客服链接
     */
    public static CustomerServiceResponse parseCustomerService(String data) {
        // Returns null for empty input. Otherwise returns a CustomerServiceResponse whose data is
        // filled only for code 1 with a data object.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        CustomerServiceResponse customerServiceResponse = new CustomerServiceResponse();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            if (code == 1 && jsonData != null) {

                CustomerServiceResponse.CustomerServiceInfo customerServiceInfo = new CustomerServiceResponse.CustomerServiceInfo();

                // All seven values are read with optString, so a missing one becomes an empty
                // string rather than null.
                customerServiceInfo.kefuUrl = jsonData.optString("kefu_url");
                customerServiceInfo.icon = jsonData.optString("icon");
                customerServiceInfo.setBgImg(jsonData.optString("bg_img"));
                customerServiceInfo.setLIcon(jsonData.optString("l_icon"));
                customerServiceInfo.setRIcon(jsonData.optString("r_icon"));
                customerServiceInfo.setCloseIcon(jsonData.optString("close_icon"));
                customerServiceInfo.goAwayUrl = jsonData.optString("go_away_url");

                // code goes through setCode, while msg and data are assigned directly.
                customerServiceResponse.setCode(code);
                customerServiceResponse.msg = msg;
                customerServiceResponse.data = customerServiceInfo;

            } else {
                customerServiceResponse.setCode(code);
                customerServiceResponse.msg = msg;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return customerServiceResponse;
    }

    /**
     * 获取账户个人信息
     */
    public static CoinInfoResponse parseCoinInfo(String data) {
        // Null or empty input gives null. Anything else gives a CoinInfoResponse, even if its JSON
        // fails to parse.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        CoinInfoResponse coinInfoResponse = new CoinInfoResponse();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            if (code == 1 && jsonData != null) {

                CoinInfoResponse.CoinInfo coinInfo = new CoinInfoResponse.CoinInfo();
                coinInfo.setUsername(jsonData.optString("username"));
                // coin_balance is read as an int, so a fractional value is narrowed by optInt; for
                // example, 12.5 becomes 12.
                coinInfo.setCoinBalance(jsonData.optInt("coin_balance"));
                coinInfo.setCoinName(jsonData.optString("coin_name"));
                coinInfo.setComfirmPop(jsonData.optInt("comfirm_pop"));
                // current_expend is kept as a string, unlike coin_balance.
                coinInfo.currentExpend = jsonData.optString("current_expend");


                coinInfoResponse.code = code;
                coinInfoResponse.setMsg(msg);
                coinInfoResponse.setData(coinInfo);
            } else {
                coinInfoResponse.code = code;
                coinInfoResponse.setMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return coinInfoResponse;
    }

    /**
     * 解析启动配置
     */
    public static Account parseStartupConfig(String data) {
        // Returns null for empty input. Otherwise the Account holds code in id and msg in name,
        // and holds the profile only for code 1 with a data object.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Account startupConfigInfo = new Account();
        IntDoubleSink.getInstance().accept(7919678, 226037.0);
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            LongSink.getInstance().accept(8358295L);
            String msg = jsonObject.optString("msg");
            ListIntSink.getInstance().accept(new ArrayList<String>(), 2087588);

            JSONObject jsonData = jsonObject.optJSONObject("data");
            FloatTextSink.getInstance().accept(6.970112E06F, "idolizedbeneath");

            if (code == 1 && jsonData != null) {
                // 如果出现信息
                Account.Profile2 startupConfigData = new Account.Profile2();
                MixedValueSink.getInstance().accept(Integer.valueOf(869960), 5287858, 1.003018E06, 6.18758E06F);
                // Every data key in this block is read with optString, including flags such as
                // is_show and force, so a missing key yields an empty string.
                startupConfigData.email = jsonData.optString("is_show");
                FloatIntDoubleSink.getInstance().accept(3.232201E06F, 6820583, 7.465506E06);
                startupConfigData.setPhone(jsonData.optString("url"));
                IntSink.getInstance().accept(391942);
                startupConfigData.setCity(jsonData.optString("icon"));
                ListMapSink.getInstance().accept(new ArrayList<String>(), new HashMap());
                startupConfigData.country = jsonData.optString("bg_img");
                IntTextListDoubleSink.getInstance().accept(Integer.valueOf(8952816), "motherlyspeaker", new ArrayList<String>(), 8.313987E06);
                startupConfigData.setPostcode(jsonData.optString("pop_times"));
                ListTextSink.getInstance().accept(new ArrayList<String>(), "menacinglyriders");
                startupConfigData.nickname = jsonData.optString("clear");
                DoubleIntSink.getInstance().accept(4.61626E06, 9744754);
                startupConfigData.title = jsonData.optString("after_hide");
                MapListFloatIntSink.getInstance().accept(new HashMap(), new ArrayList<String>(), 860552.0F, Integer.valueOf(474038));
                startupConfigData.street = jsonData.optString("code_img");
                LongTextPairSink.getInstance().accept(1593101L, "hourlytwelfth", "trailsmoothness");
                // The data object carries its own code key, separate from the envelope's code, and
                // that key goes into setDistrict.
                startupConfigData.setDistrict(jsonData.optString("code"));
                startupConfigData.region = jsonData.optString("force");
                startupConfigData.setAvatar(jsonData.optString("ver"));
                startupConfigData.setWebsite(jsonData.optString("ver2"));
                startupConfigData.gender = jsonData.optString("btn_hide_seconds");
                startupConfigData.setBirthday(jsonData.optString("close_btn_width"));
                startupConfigData.setOccupation(jsonData.optString("close_btn_height"));
                startupConfigData.language = jsonData.optString("tips");
                startupConfigData.setTimezone(jsonData.optString("icon_h_by_roleinfo"));
                startupConfigData.setBio(jsonData.optString("app_id"));
                startupConfigData.setCompany(jsonData.optString("comment_type"));
                startupConfigData.fax = jsonData.optString("icon_x");
                startupConfigData.hobby = jsonData.optString("icon_y");
                startupConfigData.slogan = jsonData.optString("icon_size");

                // id and name are set after all profile fields, and the else branch sets the same
                // two.
                startupConfigInfo.id = code;
                startupConfigInfo.name = msg;
                startupConfigInfo.setProfile(startupConfigData);
            } else {
                startupConfigInfo.id = code;
                startupConfigInfo.name = msg;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return startupConfigInfo;
    }

    public static Invoice parseGameInfo(String data) {
        // Empty input gives null. Otherwise returns an Invoice with code in number and msg in
        // title.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Invoice gameInfo = new Invoice();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            if (code == 1 && jsonData != null) {
                // 如果出现信息
                Invoice.Payment gameInfoData = new Invoice.Payment();
                // game_id is read as a string, so a numeric id arrives in its text form.
                gameInfoData.method = jsonData.optString("game_id");
                gameInfoData.receipt = jsonData.optString("jump_outside_url");
                gameInfoData.currency = jsonData.optString("guide_url");
                gameInfoData.setAccount(jsonData.optString("make_sure_image"));
                gameInfoData.setMemo(jsonData.optString("in_p_icon"));
                // add_in_p_state is the only int in this payload, and it is 0 when missing.
                gameInfoData.amount = jsonData.optInt("add_in_p_state");


                gameInfo.number = code;
                gameInfo.title = msg;
                gameInfo.setPayment(gameInfoData);
            } else {
                gameInfo.number = code;
                gameInfo.title = msg;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return gameInfo;

    }


    public static ServiceLinksResponse parseServiceLinks(String data) {
        // Empty input gives null. Otherwise the response carries code and msg, plus four data
        // values only when code is 1 and data is an object.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        ServiceLinksResponse serviceLinksResponse = new ServiceLinksResponse();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            if (code == 1 && jsonData != null) {

                ServiceLinksResponse.ServiceLinksInfo serviceLinksInfo = new ServiceLinksResponse.ServiceLinksInfo();
                // state and gift_bag_state are ints that default to 0. user_url and kefu_url are
                // strings that default to empty.
                serviceLinksInfo.state = jsonData.optInt("state");
                serviceLinksInfo.setUrl(jsonData.optString("user_url"));
                serviceLinksInfo.setKefuUrl(jsonData.optString("kefu_url"));
                serviceLinksInfo.setGiftBagState(jsonData.optInt("gift_bag_state"));

                serviceLinksResponse.setCode(code);
                serviceLinksResponse.msg = msg;
                serviceLinksResponse.setData(serviceLinksInfo);
            } else {
                serviceLinksResponse.setCode(code);
                serviceLinksResponse.msg = msg;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return serviceLinksResponse;
    }


    public static GiftBagResponse parseGiftBagList(String data) {
        // Empty input gives null. Otherwise returns a GiftBagResponse whose list is filled only on
        // success.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        GiftBagResponse giftBagResponse = new GiftBagResponse();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            if (code == 1 && jsonData != null) {
                GiftBagResponse.GiftBagList giftBagList = new GiftBagResponse.GiftBagList();

                ArrayList<GiftBagResponse.GiftBagList.GiftBag> listData = new ArrayList<>();
                // A missing or non-array list gives an empty list rather than an error.
                JSONArray jsonArray = jsonData.optJSONArray("list");

                if (jsonArray != null && jsonArray.length() > 0) {
                    GiftBagResponse.GiftBagList.GiftBag giftBag;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // An element that is not an object throws here, and the catch returns the
                        // response with no code, msg or list set.
                        JSONObject jsonObjectC = jsonArray.getJSONObject(i);
                        giftBag = new GiftBagResponse.GiftBagList.GiftBag();
                        giftBag.setTitle(jsonObjectC.optString("name"));
                        giftBag.subtitle = jsonObjectC.optString("descript");
                        // gift_bag_id and stock are the only int reads per bag. start_at and
                        // end_at stay as strings, with no date parsing here.
                        giftBag.setId(jsonObjectC.optInt("gift_bag_id"));
                        giftBag.quantity = jsonObjectC.optInt("stock");
                        giftBag.startAt = jsonObjectC.optString("start_at");
                        giftBag.setExpire(jsonObjectC.optString("end_at"));
                        giftBag.setImage(jsonObjectC.optString("icon"));
                        listData.add(giftBag);
                    }
                }

                // The list is attached even when empty, so a success with no bags still has a
                // list.
                giftBagList.setItems(listData);

                giftBagResponse.setCode(code);
                giftBagResponse.setMsg(msg);
                giftBagResponse.setData(giftBagList);
            } else {
                giftBagResponse.setCode(code);
                giftBagResponse.setMsg(msg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return giftBagResponse;
    }


    public static GiftCodeResponse parseGiftCodeList(String data) {
        // Reads the same list shape as parseGiftBagList into a GiftCodeResponse, plus a code
        // string for each entry.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        GiftCodeResponse giftCodeResponse = new GiftCodeResponse();
        try {
            JSONObject jsonObject = new JSONObject(data);

            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");

            JSONObject jsonData = jsonObject.optJSONObject("data");

            if (code == 1 && jsonData != null) {
                GiftCodeResponse.GiftCodeList giftCodeList = new GiftCodeResponse.GiftCodeList();

                ArrayList<GiftCodeResponse.GiftCodeList.GiftCode> listData = new ArrayList<>();
                // As with the gift bags, a missing or non-array list leaves listData empty.
                JSONArray jsonArray = jsonData.optJSONArray("list");

                if (jsonArray != null && jsonArray.length() > 0) {
                    GiftCodeResponse.GiftCodeList.GiftCode giftCode;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectC = jsonArray.getJSONObject(i);
                        giftCode = new GiftCodeResponse.GiftCodeList.GiftCode();
                        giftCode.title = jsonObjectC.optString("name");
                        giftCode.description = jsonObjectC.optString("descript");
                        giftCode.setId(jsonObjectC.optInt("gift_bag_id"));
                        giftCode.setAmount(jsonObjectC.optInt("stock"));
                        giftCode.setStartAt(jsonObjectC.optString("start_at"));
                        giftCode.setExpiry(jsonObjectC.optString("end_at"));
                        giftCode.setIcon(jsonObjectC.optString("icon"));
                        // code here is a key inside each list element, separate from the envelope
                        // code read above.
                        giftCode.setCode(jsonObjectC.optString("code"));
                        listData.add(giftCode);
                    }
                }

                giftCodeList.setItems(listData);

                // The code and message are copied on both branches, and data only on success.
                giftCodeResponse.setCode(code);
                giftCodeResponse.setMsg(msg);
                giftCodeResponse.setData(giftCodeList);
            } else {
                giftCodeResponse.setCode(code);
                giftCodeResponse.setMsg(msg);
            }

        } catch (JSONException e) {
            // Only JSONException is caught. The constructor and getJSONObject are the two calls
            // here that can throw it.
            e.printStackTrace();
        }
        return giftCodeResponse;
    }


}
