// Replacement for okhttputils (com.zhy.http.okhttp): form POST builder (FormBody).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            body.add(p.getKey(), p.getValue());
        }
        // Files cannot be attached as with okhttputils' addFile, so this is always a FormBody.
        return new RequestCall(newRequest().post(body.build()).build());
    }
}
