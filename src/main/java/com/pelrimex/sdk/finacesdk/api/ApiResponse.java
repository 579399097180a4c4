/*
 * Parses a service reply of the form {code, desc, data} into an immutable result and classifies
 * data as object, array or absent. While replies carry code 0003, the builder keeps one sticky
 * ResultEvent posted on the EventBus, and it clears that event when a 0000 reply arrives. This
 * state is static and shared by every build call.
 */
package com.pelrimex.sdk.finacesdk.api;

import android.text.TextUtils;

import com.pelrimex.sdk.finacesdk.event.ResultEvent;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    private String code;
    private String desc;
    private Object data;
    private int dataType; // 0 none，1 data is object，2 data is array

    private static ResultEvent stickyEvent;

    public String getDesc() {
        return desc;
    }

    public Object getData() {
        return data;
    }

    public boolean isSuccess() {
        // Only code 0000 counts as success; build always sets code or throws, so a built response
        // never holds null here.
        return code.equals("0000");
    }

    public boolean isDataObject(){
        return dataType == 1;
    }

    private ApiResponse(ApiResponseBuilder builder) {
        code = builder.code;
        desc = builder.desc;
        data = builder.data;
        dataType = builder.dataType;
    }

    public String getCode() {
        return code;
    }

    public static class ApiResponseBuilder {
        private String json;
        private String code;
        private String desc;
        private Object data;
        private int dataType = 0; // 0 none，1 data is object，2 data is array

        public ApiResponseBuilder(){}

        public ApiResponseBuilder setJson(String json){
            this.json = json;
            return this;
        }

        public ApiResponse build(){

            // Only setJson feeds the builder, and code is assigned only from json, so an empty or
            // null json always ends here with IllegalArgumentException.
            if(TextUtils.isEmpty(json)&&TextUtils.isEmpty(code)){
                throw new IllegalArgumentException("Argument is null");
            }

            if(!TextUtils.isEmpty(json)){
                try {
                    JSONObject obj = new JSONObject(json);
                    // A reply without code gets 999999, which isSuccess treats as failure.
                    code = obj.optString("code", "999999");
                    desc = obj.optString("desc", "");
                    if(code.equals("0003")){
                        // handle error code
                        if(stickyEvent == null){
                            stickyEvent = new ResultEvent(code, desc);
                            EventBus.getDefault().postSticky(stickyEvent);
                        }
                    }else if(code.equals("0000") && stickyEvent != null){
                        EventBus.getDefault().removeStickyEvent(stickyEvent);
                        stickyEvent = null;
                    }
                    Object jd = obj.opt("data");
                    // A string or number in data throws and is reported as code 901 with desc
                    // "data is illegal", replacing the service's own code. JSON null or a missing
                    // key leaves dataType 0.
                    if (jd != null && jd != JSONObject.NULL) {
                        if (jd instanceof JSONObject) {
                            data = jd;
                            dataType = 1;
                        } else if (jd instanceof JSONArray) {
                            data = jd;
                            dataType = 2;
                        } else {
                            dataType = 0;
                            Logger.e("data is illegal");
                            throw new Exception("data is illegal");
                        }
                    } else {
                        Logger.w("has no key \"data\"");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.e("api解析响应异常");
                    // Unparseable text, such as a non-JSON error page, becomes code 900 with a
                    // fixed description, so callers see a failure result rather than an exception.
                    code = "900";
                    desc = "结果数据非法，请稍后重试";
                    data = null;
                }catch (Exception e){
                    e.printStackTrace();
                    code = "901";
                    desc = e.getMessage();
                    data = null;
                }
            }

            return new ApiResponse(this);
        }
    }

}
