// Stand-in for AgentWeb 4.1.x com.just.agentweb.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
