/*
 * Builds every server request of the app as an xUtils RequestParams and hands it to
 * HandleResponseService, which sends it and reports back through the caller's DataCallBack and
 * order. A caller first takes the shared instance from getInstance with a Context. A public method
 * then assembles the URL and form fields and picks get or post. Three builders share the URL rule:
 * params gives the bare endpoint, userParams adds the saved account's id and cityParams adds the
 * saved account's city. The account is read from DataSaveUtils each time a request is built and is
 * not kept here.
 */
package com.quasavio.allpeoplecustomer.model.api;

import android.content.Context;

import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.RecommendParams;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.presenter.myinterface.DataCallBack;
import com.quasavio.allpeoplecustomer.presenter.net.HandleResponseService;

import org.xutils.http.RequestParams;

import java.io.File;

/**
 * All server calls of the app. Each method requests server_url + "api/" + its own name with the
 * form parameters of the call, and the reply's data goes to the callback under the given order.
 */
public class HttpCent {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process; every
     * caller shares this one object.
     */
    private static HttpCent httpCent;
    /**
     * Overwritten by every getInstance call and used both to resolve server_url and to start
     * HandleResponseService, so a request uses whichever context was passed last, not the one that
     * first obtained the instance.
     */
    private Context context;

    /**
     * The shared instance takes the latest context, which also hosts the loading dialog.
     */
    public static HttpCent getInstance(Context context) {
        // The instance is built only once, but the context below is refreshed on every call.
        if (httpCent == null)
            httpCent = new HttpCent();
        // Assigned even when the instance already exists, so getInstance(this).getBanner(...) from
        // a new screen binds that screen's context to the request.
        httpCent.context = context;
        return httpCent;
    }

    /**
     * The endpoint URL is the server_url string resource followed directly by "api/" and the
     * method name, with no separator added, so any separator before "api/" has to be part of the
     * resource; method "getBanner" yields <server_url>api/getBanner.
     */
    private RequestParams params(String method) {
        return new RequestParams(context.getString(R.string.server_url) + "api/" + method);
    }

    /**
     * Params carrying the signed-in user's id.
     */
    private RequestParams userParams(String method) {
        // Starts from the bare endpoint, so the method name still decides the path and user_id is
        // only one extra form field.
        RequestParams params = params(method);
        // Reads the account saved by DataSaveUtils at build time; if getAccountInfo() returned
        // null this line would throw, so these endpoints are for a signed-in user. An account with
        // id 42 sends user_id=42.
        params.addParameter("user_id", DataSaveUtils.getInstance().getAccountInfo().getId());
        return params;
    }

    /**
     * Params carrying the city of the saved account, for the city-dependent home page content.
     */
    private RequestParams cityParams(String method) {
        RequestParams params = params(method);
        // Read at build time, so once the saved account carries a new city_id after a city switch,
        // the next getBanner, getActivityList or getShopList call follows the new city.
        params.addParameter("city_id", DataSaveUtils.getInstance().getAccountInfo().getCity_id());
        return params;
    }

    /**
     * Each get and post starts HandleResponseService through init(context) with the current
     * context; only getUnReadMessageStatus bypasses these two helpers so it can pass the extra
     * false flag.
     */
    private void get(RequestParams params, DataCallBack callBack, int order) {
        HandleResponseService.init(context).get(params, callBack, order);
    }

    /**
     * Same path as get but sends with POST; which of the two a public method calls is fixed per
     * endpoint.
     */
    private void post(RequestParams params, DataCallBack callBack, int order) {
        HandleResponseService.init(context).post(params, callBack, order);
    }

    //======================================登录======================================

    public void sendSms2(String phone, DataCallBack callBack, int order) {
        RequestParams params = params("sendSms2");
        params.addParameter("phone", phone);
        post(params, callBack, order);
    }

    /**
     * invite_code is always added, so a caller without an invite code still has to pass a value
     * for it.
     */
    public void login(String phone, String verCode, String inviteCode, DataCallBack callBack, int order) {
        RequestParams params = params("login");
        params.addParameter("phone", phone);
        params.addParameter("ver_code", verCode);
        params.addParameter("invite_code", inviteCode);
        post(params, callBack, order);
    }

    /**
     * Uses the bare params rather than userParams, so no saved account is needed to build it; the
     * same holds for the other login-section calls.
     */
    public void checkLogin(String token, DataCallBack callBack, int order) {
        RequestParams params = params("checkLogin");
        params.addParameter("token", token);
        post(params, callBack, order);
    }

    /**
     * Builds the same request as sendSms2, a single phone field posted; the two differ only in the
     * endpoint name.
     */
    public void sendSms(String phone, DataCallBack callBack, int order) {
        RequestParams params = params("sendSms");
        params.addParameter("phone", phone);
        post(params, callBack, order);
    }

    /**
     * All five fields go out in one post; the picture is sent under the key head_img, and phone
     * travels with its ver_code as in login.
     */
    public void loginByToken(String token, String img, String type, String phone, String verCode, DataCallBack callBack, int order) {
        RequestParams params = params("loginByToken");
        params.addParameter("token", token);
        params.addParameter("head_img", img);
        params.addParameter("type", type);
        params.addParameter("phone", phone);
        params.addParameter("ver_code", verCode);
        post(params, callBack, order);
    }

    //======================================首页======================================

    public void getBanner(DataCallBack callBack, int order) {
        get(cityParams("getBanner"), callBack, order);
    }

    /**
     * Polled on the home page, so it runs without the loading dialog.
     */
    public void getUnReadMessageStatus(DataCallBack callBack, int order) {
        // init(context, false) replaces the get helper here so the flag can be passed; the params
        // still carry user_id from the saved account.
        HandleResponseService.init(context, false).get(userParams("getUnReadMessageStatus"), callBack, order);
    }

    public void getNewsAndTrend(DataCallBack callBack, int order) {
        get(params("getNewsAndTrend"), callBack, order);
    }

    public void getActivityList(DataCallBack callBack, int order) {
        get(cityParams("getActivityList"), callBack, order);
    }

    public void getShopList(int page, DataCallBack callBack, int order) {
        // cityParams returns the builder, so paging fields can be appended after city_id before
        // sending.
        RequestParams params = cityParams("getShopList");
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    public void getShopDetails(int shopId, DataCallBack callBack, int order) {
        RequestParams params = params("getShopDetails");
        params.addParameter("shop_id", shopId);
        get(params, callBack, order);
    }

    public void getCityList(DataCallBack callBack, int order) {
        get(params("getCityList"), callBack, order);
    }

    public void getAllCityList(DataCallBack callBack, int order) {
        get(params("getAllCityList"), callBack, order);
    }

    /**
     * Takes user_id as an argument instead of using userParams, so the id sent is whatever the
     * caller passes; this method does not touch the saved account's city, which the caller updates
     * separately.
     */
    public void bindingCity(String userId, String cityId, String cityName, DataCallBack callBack, int order) {
        RequestParams params = params("bindingCity");
        params.addParameter("user_id", userId);
        params.addParameter("city_id", cityId);
        params.addParameter("city_name", cityName);
        post(params, callBack, order);
    }

    public void novice(DataCallBack callBack, int order) {
        get(params("novice"), callBack, order);
    }

    public void getRank(int type, DataCallBack callBack, int order) {
        RequestParams params = userParams("getRank");
        params.addParameter("type", type);
        get(params, callBack, order);
    }

    public void getMessageList(int page, DataCallBack callBack, int order) {
        RequestParams params = userParams("getMessageList");
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    /**
     * News and dynamic lists send only page, with no user or city, so every user receives the same
     * pages.
     */
    public void getNewsList(int page, DataCallBack callBack, int order) {
        RequestParams params = params("getNewsList");
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    public void getDynamicList(int page, DataCallBack callBack, int order) {
        RequestParams params = params("getDynamicList");
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    public void getNewsInfo(String id, DataCallBack callBack, int order) {
        RequestParams params = params("getNewsInfo");
        params.addParameter("id", id);
        get(params, callBack, order);
    }

    //======================================店铺======================================

    public void getShopType(DataCallBack callBack, int order) {
        get(params("getShopType"), callBack, order);
    }

    /**
     * Unlike getShopList, the city comes from the caller rather than the saved account, so this
     * list can show a city other than the saved one; sort and typeId are passed through unchanged.
     */
    public void getShopListBySort(int sort, int typeId, int page, int cityId, DataCallBack callBack, int order) {
        RequestParams params = params("getShopListBySort");
        params.addParameter("sort", sort);
        params.addParameter("type_id", typeId);
        params.addParameter("page", page);
        params.addParameter("city_id", cityId);
        get(params, callBack, order);
    }

    public void getShopClientList(int shopId, DataCallBack callBack, int order) {
        RequestParams params = params("getShopClientList");
        params.addParameter("shop_id", shopId);
        get(params, callBack, order);
    }

    /**
     * Filters by city_code, a String, rather than the numeric city_id used by the other shop
     * calls.
     */
    public void searchShop(String cityCode, String keyWord, int page, DataCallBack callBack, int order) {
        RequestParams params = params("searchShop");
        params.addParameter("city_code", cityCode);
        params.addParameter("key_word", keyWord);
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    //======================================客户======================================

    public void recommendClient(RecommendParams recommend, DataCallBack callBack, int order) {
        // Copies the nine RecommendParams fields into form fields one by one; a field added to
        // RecommendParams is not sent until it is also added here. shop_id carries the whole
        // shopId string in one field.
        RequestParams params = userParams("recommendClient");
        params.addParameter("client_name", recommend.getClient_name());
        params.addParameter("phone", recommend.getPhone());
        params.addParameter("community", recommend.getCommunity());
        params.addParameter("area", recommend.getArea());
        params.addParameter("stage", recommend.getStage());
        params.addParameter("style", recommend.getStyle());
        params.addParameter("grade", recommend.getGrade());
        params.addParameter("remark", recommend.getRemark());
        params.addParameter("shop_id", recommend.getShopId());
        post(params, callBack, order);
    }

    public void getMyClient(int page, int cleckStatus, int validStatus, DataCallBack callBack, int order) {
        RequestParams params = userParams("getMyClient");
        params.addParameter("page", page);
        params.addParameter("cleck_status", cleckStatus);
        params.addParameter("valid_status", validStatus);
        get(params, callBack, order);
    }

    public void getClientFollowDetails(int clientId, DataCallBack callBack, int order) {
        RequestParams params = params("getClientFollowDetails");
        params.addParameter("client_id", clientId);
        get(params, callBack, order);
    }

    public void getAppealReason(int shopId, DataCallBack callBack, int order) {
        RequestParams params = params("getAppealReason");
        params.addParameter("shop_id", shopId);
        get(params, callBack, order);
    }

    /**
     * imgs is a single String, so several uploaded picture URLs must already be joined by the
     * caller before they reach here.
     */
    public void addAppeal(String reason, String content, String imgs, int clientId, DataCallBack callBack, int order) {
        RequestParams params = userParams("addAppeal");
        params.addParameter("appeal_reason", reason);
        params.addParameter("content", content);
        params.addParameter("imgs", imgs);
        params.addParameter("client_id", clientId);
        post(params, callBack, order);
    }

    //======================================积分商城======================================

    public void getGoodsList(int page, DataCallBack callBack, int order) {
        RequestParams params = params("getGoodsList");
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    public void getIntegralBanners(DataCallBack callBack, int order) {
        get(params("getIntegralBanners"), callBack, order);
    }

    /**
     * The only list call that sends rows next to page; the others send page alone.
     */
    public void queryNotice(int page, int rows, DataCallBack callBack, int order) {
        RequestParams params = params("queryNotice");
        params.addParameter("page", page);
        params.addParameter("rows", rows);
        get(params, callBack, order);
    }

    public void getGoodsDetails(int goodsId, DataCallBack callBack, int order) {
        RequestParams params = params("getGoodsDetails");
        params.addParameter("goods_id", goodsId);
        get(params, callBack, order);
    }

    /**
     * The delivery address goes as three separate fields, area, street and address, next to the
     * receiver's name and phone.
     */
    public void exchangeGoods(int goodsId, String receiverName, String phone, String area, String street, String address, DataCallBack callBack, int order) {
        RequestParams params = userParams("exchangeGoods");
        params.addParameter("goods_id", goodsId);
        params.addParameter("receiver_name", receiverName);
        params.addParameter("phone", phone);
        params.addParameter("area", area);
        params.addParameter("street", street);
        params.addParameter("address", address);
        post(params, callBack, order);
    }

    public void getExchangeList(int page, DataCallBack callBack, int order) {
        RequestParams params = userParams("getExchangeList");
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    public void getIntegralList(int page, DataCallBack callBack, int order) {
        RequestParams params = userParams("getIntegralList");
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    public void getPointExplainList(DataCallBack callBack, int order) {
        get(params("getPointExplainList"), callBack, order);
    }

    //======================================我的======================================

    public void upDateUserInfo(DataCallBack callBack, int order) {
        get(userParams("upDateUserInfo"), callBack, order);
    }

    /**
     * Sends all six profile fields from the UserInfo every time, so a caller changing one field
     * must pass a UserInfo whose other fields are filled too.
     */
    public void editUserInfo(UserInfo userInfo, DataCallBack callBack, int order) {
        RequestParams params = userParams("editUserInfo");
        params.addParameter("nick_name", userInfo.getNick_name());
        params.addParameter("head_img", userInfo.getHead_img());
        params.addParameter("gender", userInfo.getGender());
        params.addParameter("age", userInfo.getAge());
        params.addParameter("phone", userInfo.getPhone());
        params.addParameter("name", userInfo.getName());
        post(params, callBack, order);
    }

    public void getCommissionList(int page, DataCallBack callBack, int order) {
        RequestParams params = userParams("getCommissionList");
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    /**
     * money is a String, so the amount is sent exactly as given, with no number parsing or
     * rounding here.
     */
    public void withdraw(int type, String account, String money, DataCallBack callBack, int order) {
        RequestParams params = userParams("withdraw");
        params.addParameter("type", type);
        params.addParameter("account", account);
        params.addParameter("money", money);
        post(params, callBack, order);
    }

    public void getCouponList(int page, DataCallBack callBack, int order) {
        RequestParams params = userParams("getCouponList");
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    public void getInvitationInfo(DataCallBack callBack, int order) {
        get(userParams("getInvitationInfo"), callBack, order);
    }

    public void getQrCode(DataCallBack callBack, int order) {
        get(userParams("getQrCode"), callBack, order);
    }

    public void getInvitationRecordList(int page, DataCallBack callBack, int order) {
        RequestParams params = userParams("getInvitationRecordList");
        params.addParameter("page", page);
        get(params, callBack, order);
    }

    public void getBindAlipayInfo(DataCallBack callBack, int order) {
        get(userParams("getBindAlipayInfo"), callBack, order);
    }

    /**
     * Posts only the phone, without user_id.
     */
    public void sendBindSms(String phone, DataCallBack callBack, int order) {
        RequestParams params = params("sendBindSms");
        params.addParameter("phone", phone);
        post(params, callBack, order);
    }

    public void bindAliPayAccount(String account, String name, String phone, String verCode, DataCallBack callBack, int order) {
        // Binding and editing differ only in the endpoint name; both build their fields through
        // alipayParams.
        post(alipayParams("bindAliPayAccount", account, name, phone, verCode), callBack, order);
    }

    public void editAliPayAccount(String account, String name, String phone, String verCode, DataCallBack callBack, int order) {
        post(alipayParams("editAliPayAccount", account, name, phone, verCode), callBack, order);
    }

    /**
     * The phone comes with the SMS code sent to it, which the server checks before it binds.
     */
    private RequestParams alipayParams(String method, String account, String name, String phone, String verCode) {
        // Starts from userParams, so the binding belongs to the saved account, then adds account,
        // name, phone and ver_code.
        RequestParams params = userParams(method);
        params.addParameter("account", account);
        params.addParameter("name", name);
        params.addParameter("phone", phone);
        params.addParameter("ver_code", verCode);
        return params;
    }

    public void getBindBankInfo(DataCallBack callBack, int order) {
        get(userParams("getBindBankInfo"), callBack, order);
    }

    public void bindBankAccount(String name, String bankName, String bankAccount, DataCallBack callBack, int order) {
        post(bankParams("bindBankAccount", name, bankName, bankAccount), callBack, order);
    }

    public void editBankAccount(String name, String bankName, String bankAccount, DataCallBack callBack, int order) {
        post(bankParams("editBankAccount", name, bankName, bankAccount), callBack, order);
    }

    /**
     * Shared by bindBankAccount and editBankAccount; unlike the Alipay pair, no phone or SMS code
     * is sent.
     */
    private RequestParams bankParams(String method, String name, String bankName, String bankAccount) {
        RequestParams params = userParams(method);
        params.addParameter("name", name);
        params.addParameter("bank_name", bankName);
        params.addParameter("bank_account", bankAccount);
        return params;
    }

    public void getCustomerCenter(DataCallBack callBack, int order) {
        get(params("getCustomerCenter"), callBack, order);
    }

    public void opinionFeedBack(String content, DataCallBack callBack, int order) {
        RequestParams params = userParams("opinionFeedBack");
        params.addParameter("content", content);
        post(params, callBack, order);
    }

    public void getAgreement(DataCallBack callBack, int order) {
        get(params("getAgreement"), callBack, order);
    }

    /**
     * Uploads one local picture as multipart "file"; data is the URL the server stores it at.
     */
    public void upload(File file, DataCallBack callBack, int order) {
        // No user_id is attached; setMultipart(true) makes xUtils send a multipart body, which the
        // File part needs.
        RequestParams params = params("upload");
        params.setMultipart(true);
        params.addBodyParameter("file", file);
        post(params, callBack, order);
    }
}
