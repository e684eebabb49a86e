/*
 * Retrofit declaration of the backend endpoints. Every method is a POST that sends its map as URL
 * query parameters rather than as a body. Each returns an Observable of HttpResult that wraps the
 * typed payload, and MyHttpRetrofit subscribes to these.
 */
package com.pridalix.pptysq.http;

import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.HttpResult;
import com.xdlm.basemodule.mode.LoginBean;
import com.pridalix.pptysq.bean.KnowledgePageBean;
import com.pridalix.pptysq.bean.ListenPage;
import com.pridalix.pptysq.bean.VideoPageBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MyServiceApi {

    //项目基础信息
    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<BaseSetInfo>> getConfigAll(@QueryMap Map<String, Object> params);

    /**
     * Same path as getConfigAll, but the payload type is left as Object.
     */
    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<Object>> getConfigAlls(@QueryMap Map<String, Object> params);

    //微信登录
    @POST("api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> getLogin(@QueryMap Map<String, Object> params);

    //音频课列表
    @POST("api/chineseLute/getAudioPage")
    Observable<HttpResult<ListenPage>> getListenPage(@QueryMap Map<String, Object> params);

    /**
     * Video-course list, paged like getListenPage.
     */
    @POST("api/chineseLute/getVideoPage")
    Observable<HttpResult<VideoPageBean>> getVideoPage(@QueryMap Map<String, Object> params);

    /**
     * Knowledge-point list; only paging parameters are expected.
     */
    @POST("api/chineseLute/getKnowledgePage")
    Observable<HttpResult<KnowledgePageBean>> getKnowledgePage(@QueryMap Map<String, Object> params);
}
