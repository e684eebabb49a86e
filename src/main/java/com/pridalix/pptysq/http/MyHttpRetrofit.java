/*
 * Static helpers that build a parameter map for each request, call the matching MyServiceApi
 * method and subscribe the caller's BaseObserver to the result. Each call runs its request on the
 * RxJava io scheduler and delivers the result on the Android main thread, so observers may touch
 * views directly. The Retrofit service proxy is created on the first call and then reused by every
 * method through the shared static field. Callers handle both success and failure in the observer
 * they pass.
 */
package com.pridalix.pptysq.http;

import com.pay.wx.utils.WxUserInfo;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.request.HttpRetrofit;
import com.pridalix.pptysq.bean.KnowledgePageBean;
import com.pridalix.pptysq.bean.ListenPage;
import com.pridalix.pptysq.bean.VideoPageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MyHttpRetrofit {
    private static MyServiceApi serviceApi;
    private static final boolean isEncrypt = false;
    private static MyServiceApi getInstance(){
        // The proxy comes from HttpRetrofit on first use and stays cached for the life of the
        // process.
        if (serviceApi == null){
            serviceApi = HttpRetrofit.getInstance().getApi(MyServiceApi.class);
        }
        return serviceApi;
    }
    /**
     * 获取项目基础信息
     */
    public static void getConfigAll(BaseObserver<BaseSetInfo> baseObserver){
        Map<String,Object> params = new HashMap<>();
        // subscribeOn moves the network call onto an io thread, and observeOn moves the callbacks
        // to the main thread. An empty map means the request carries no query parameters.
        getInstance().getConfigAll(params).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(baseObserver);
    }
    public static void getConfigAlls(BaseObserver<Object> baseObserver){
        // Same endpoint as getConfigAll, but the payload is left as an untyped Object.
        Map<String,Object> params = new HashMap<>();
        getInstance().getConfigAlls(params).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(baseObserver);
    }
    public static void wxLogin(WxUserInfo wxUserInfo, BaseObserver<LoginBean> baseObserver){
        Map<String,Object> params = new HashMap<>();
        // Avatar URL, nickname and openId from the WeChat profile become query parameters, because
        // MyServiceApi sends every map with @QueryMap.
        params.put("img",wxUserInfo.getHeadimgurl());
        params.put("name",wxUserInfo.getNickname());
        params.put("openId",wxUserInfo.getOpenid());
        getInstance().getLogin(params).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(baseObserver);
    }
    public static void userLogin(BaseObserver<LoginBean> baseObserver){
        Map<String,Object> params = new HashMap<>();
        // Hits the same login endpoint as wxLogin, but with no parameters at all.
        getInstance().getLogin(params).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(baseObserver);
    }

    /**
     * 获取音频课列表
     */
    public static void getListenPage(String parentAudioId, int type, int pageNum, int pageSize,
                                     BaseObserver<ListenPage> baseObserver){
        Map<String,Object> params = new HashMap<>();
        params.put("parentAudioId",parentAudioId);
        // The ints are boxed into the map, and Retrofit sends each one as its string form, for
        // example pageNum=1.
        params.put("type",type);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        getInstance().getListenPage(params).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(baseObserver);
    }

    /**
     * 获取视频课列表
     */
    public static void getVideoPage(String parentVideoId, int type, int pageNum, int pageSize,
                                    BaseObserver<VideoPageBean> baseObserver){
        Map<String,Object> params = new HashMap<>();
        // Same paging scheme as getListenPage, but keyed by the parent video id.
        params.put("parentVideoId",parentVideoId);
        params.put("type",type);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        getInstance().getVideoPage(params).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(baseObserver);
    }

    /**
     * 获取知识点列表
     */
    public static void getKnowledgePage(int pageNum, int pageSize, BaseObserver<KnowledgePageBean> baseObserver){
        Map<String,Object> params = new HashMap<>();
        // Only paging is sent here, with no parent id or type filter.
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        getInstance().getKnowledgePage(params).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(baseObserver);
    }
}
