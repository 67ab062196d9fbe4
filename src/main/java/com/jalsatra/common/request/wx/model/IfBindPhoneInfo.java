/*
 * Models a reply whose "data" field is either a bare boolean or an object carrying sid and uid,
 * and supplies a Gson deserializer for both forms. The deserializer first maps top-level fields by
 * name, then fills aBoolean or the sid/uid pair from "data".
 */
package com.jalsatra.common.request.wx.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class IfBindPhoneInfo {
    private String sid;
    private int uid;
    private Boolean aBoolean;

    public String getSid() {
        return sid;
    }

    public int getUid() {
        return uid;
    }

    public Boolean getaBoolean() {
        return aBoolean;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setaBoolean(Boolean aBoolean) {
        this.aBoolean = aBoolean;
    }


    // 自定义反序列化器
    public static class DataStateDeserializer implements JsonDeserializer<IfBindPhoneInfo> {

        /**
         * For {"data":true} the result has aBoolean true, sid null and uid 0; for
         * {"data":{"sid":"a","uid":7}} it has sid "a", uid 7 and aBoolean null.
         */
        @Override
        public IfBindPhoneInfo deserialize(JsonElement element, Type type,
                                           JsonDeserializationContext context) throws JsonParseException {

            // A fresh Gson with no registered adapters is used, so this deserializer is not
            // invoked again on the same element.
            Gson gson=new Gson();
            IfBindPhoneInfo userModel=gson.fromJson(element,IfBindPhoneInfo.class);
            JsonObject jsonObject =  element.getAsJsonObject();
            // "data" 可能是布尔值，也可能是包含 sid/uid 的对象
            if(jsonObject.has("data")){
                JsonElement e = jsonObject.get("data");
                if (e.isJsonPrimitive()) {
                    userModel.setaBoolean(e.getAsBoolean());
                } else {
                    // The object form must contain both sid and uid; a missing key makes get
                    // return null and this line throw.
                    userModel.setSid(e.getAsJsonObject().get("sid").getAsString());
                    userModel.setUid(e.getAsJsonObject().get("uid").getAsInt());
                }
            }
            return userModel;
        }
    }
}
