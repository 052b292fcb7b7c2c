// Replacement for okhttputils (com.zhy.http.okhttp): POST of a string body with a media type.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // A null mediaType stays null; okhttputils defaults it to text/plain.
        return new RequestCall(newRequest().post(RequestBody.create(mediaType, content)).build());
    }
}
