package com.xmvp.xcynice.http;

/**
 * 代替 XMVP 库的 HttpResponse：一次 GET 的应答。
 */
public class HttpResponse {

    private final int code;

    private final String body;

    HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    /**
     * 应答正文
     */
    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", body=" + body + "}";
    }
}
