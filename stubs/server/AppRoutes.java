// Stand-in for the app's servers: start-up, configuration, session and account/identity endpoints.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AppRoutes {

    private AppRoutes() {
    }

    static void install() {
        // --- host checks
        StubServer.route("monitor/check", r -> {
            Map<String, String> hosts = new LinkedHashMap<>();
            hosts.put("quotationUrl", QuoteSocket.baseUrl());
            if (Store.S.warningPage != null) {
                hosts.put("warningPage", Store.S.warningPage);
            }
            return StubServer.GSON.toJson(hosts);
        });
        StubServer.route("mall/exchange-info", r -> null);

        // --- start-up
        StubServer.route("app/general/startApp", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            String device = r.deviceId();
            Store.User u = r.userOrNull();
            m.put("extra", Store.S.hex(4) + (device == null ? "" : "-" + Math.abs(device.hashCode()))
                    + (u == null ? "" : "-" + u.userId));
            return m;
        });
        StubServer.route("app/general/config", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            // Every caller gets the same two flags, because neither the request nor the session is
            // read.
            m.put("showLive", false);
            m.put("showTrade", true);
            return m;
        });
        StubServer.route("app/general/versionUpdate", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            String release = Store.S.release;
            m.put("title", "版本 " + release);
            m.put("content", "当前最新版本 " + release);
            m.put("currentVersion", release);
            m.put("minVersion", Store.S.minRelease);
            // The download link points at this stub's own /download path, and it is empty unless
            // Store.S.releaseUrl is set.
            m.put("url", Store.S.releaseUrl ? StubServer.baseUrl() + "/download/app-" + release + ".apk" : "");
            return m;
        });
        StubServer.route("app/general/frontConfig", r -> {
            Map<String, String> out = new LinkedHashMap<>();
            String keys = r.str("keys");
            if (keys != null) {
                for (String k : keys.split(",")) {
                    String v = Store.S.frontConfig.get(k.trim());
                    if (v != null) {
                        out.put(k.trim(), v);
                    }
                }
            }
            return out;
        });
        // No start image is ever served, and the float image route below always answers with an
        // empty map.
        StubServer.route("app/general/startImg", r -> null);
        StubServer.route("app/general/floatImg", r -> new LinkedHashMap<String, Object>());
        StubServer.route("app/general/updateXgToken", r -> {
            r.user().xgToken = r.str("xgToken");
            return null;
        });
        StubServer.route("userEvent/record", r -> {
            // An event is only printed and appended to Store.S.events, with its value stored as
            // sent.
            System.out.println("StubServer event " + r.str("event") + "=" + r.str("value"));
            Store.S.events.add(new String[]{"userEvent/record", r.need("event"), r.str("value")});
            return null;
        });
        StubServer.route("activity/center/userEventKey", r -> {
            System.out.println("StubServer event key " + r.str("key") + " " + r.str("data"));
            Store.S.events.add(new String[]{"activity/center/userEventKey", r.need("key"), r.str("data")});
            return null;
        });
        // Always true, whatever the caller or parameters.
        StubServer.route("app/general/private/info", r -> true);
        StubServer.route("onlineDevice/heartbeat", r -> {
            String token = r.token();
            if (token != null && Store.S.kicked.containsKey(token)) {
                throw new StubServer.ApiError(440, Store.S.kicked.get(token));
            }
            r.user();
            String device = r.deviceId();
            Store.S.onlineDevices.put(device == null ? token : device, System.currentTimeMillis());
            return null;
        });
        StubServer.route("onlineDevice/offline", r -> {
            String device = r.deviceId();
            Store.S.onlineDevices.remove(device == null ? String.valueOf(r.token()) : device);
            return null;
        });
        StubServer.route("avoid/indulge/alter", r -> {
            Store.User u = r.userOrNull();
            if (u == null) {
                return false;
            }
            long since = Market.M.dayStart(System.currentTimeMillis());
            int opened = 0;
            for (Trading.Position p : Trading.T.positions.values()) {
                if (p.userId.equals(u.userId) && p.openDate >= since) {
                    opened++;
                }
            }
            for (Trading.Record rec : Trading.T.history) {
                if (rec.userId.equals(u.userId) && rec.openDate >= since) {
                    opened++;
                }
            }
            return opened >= 30;
        });
        StubServer.route("mqtt/connectInfo", r -> {
            Store.User u = r.user();
            String name = Push.mqttName(u);
            if (u.mqttPassword == null) {
                u.mqttPassword = Store.S.hex(12);
                Push.CREDENTIALS.put(name, u.mqttPassword);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            // The host is always the loopback address, whatever the client's network; only the
            // port comes from Push.
            m.put("host", "127.0.0.1");
            m.put("port", Push.port());
            m.put("groupId", Push.GROUP_ID);
            m.put("userName", name);
            m.put("password", u.mqttPassword);
            m.put("topic", Push.topicOf(name));
            return m;
        });

        // --- SMS codes
        StubServer.route("user/auth/checkCode/send", r -> {
            String mobile = r.str("mobile");
            String type = r.str("checkCodeType") == null ? "LOGIN" : r.str("checkCodeType");
            Store.User current = r.userOrNull();
            if (mobile == null && current != null) {
                mobile = current.mobile;
            }
            if (!Store.isMobile(mobile)) {
                throw new StubServer.ApiError(410, "请输入正确的手机号");
            }
            Store.User u = Store.S.userByMobile(mobile);
            if ("REGISTER".equals(type) && u != null) {
                throw new StubServer.ApiError(424, "该手机号已注册");
            }
            if ("RESET_PASSWORD".equals(type) && u == null) {
                throw new StubServer.ApiError(424, "该手机号未注册");
            }
            if ("WITHDRAW".equals(type) && (current == null || !current.mobile.equals(mobile))) {
                throw new StubServer.ApiError(402, "登录已失效，请重新登录");
            }
            Store.Sms old = Store.S.sms.get(mobile + "|" + type);
            if (old != null && old.expires - Store.SMS_TTL + 10_000 > System.currentTimeMillis()) {
                throw new StubServer.ApiError(429, "验证码发送过于频繁，请稍后再试");
            }
            Store.S.issueSms(mobile, type);
            return "验证码已发送至 " + Store.maskMobile(mobile);
        });
        StubServer.route("user/auth/checkCode/verify", r -> {
            Store.S.checkSms(r.need("mobile"), r.need("checkCodeType"), r.need("checkCode"), false);
            return null;
        });

        // --- login and register
        StubServer.Handler smsLogin = r -> {
            String mobile = r.str("mobile");
            if (!Store.isMobile(mobile)) {
                throw new StubServer.ApiError(410, "请输入正确的手机号");
            }
            Store.S.checkSms(mobile, "LOGIN", r.str("checkCode"), true);
            Store.User u = Store.S.userByMobile(mobile);
            if (u == null) {
                u = Store.S.createUser(mobile, null, bindableInvite(r.str("inviteCode"), null));
            }
            return token(Store.S.login(u));
        };
        StubServer.route("user/auth/login/newSms", smsLogin);
        StubServer.route("user/auth/login/sms", smsLogin);
        StubServer.route("user/auth/login/pass", r -> {
            String mobile = r.str("mobile");
            if (!Store.isMobile(mobile)) {
                throw new StubServer.ApiError(410, "请输入正确的手机号");
            }
            Store.User u = Store.S.userByMobile(mobile);
            if (u == null) {
                throw new StubServer.ApiError(424, "该手机号未注册");
            }
            if (u.password == null) {
                throw new StubServer.ApiError(413, "该账号未设置密码，请使用验证码登录");
            }
            if (!u.password.equals(r.str("password"))) {
                throw new StubServer.ApiError(413, "手机号或密码错误");
            }
            return token(Store.S.login(u));
        });
        StubServer.Handler oneTap = r -> {
            // Both one-tap routes always refuse with 430, so a client can only get a token here
            // through the SMS, password, register or refresh handlers.
            throw new StubServer.ApiError(430, "一键登录暂不可用，请使用验证码登录");
        };
        StubServer.route("user/auth/login/geeTestOneLogin", oneTap);
        StubServer.route("user/auth/login/geeTest", oneTap);
        StubServer.Handler register = r -> {
            String mobile = r.str("mobile");
            if (!Store.isMobile(mobile)) {
                throw new StubServer.ApiError(410, "请输入正确的手机号");
            }
            if (Store.S.userByMobile(mobile) != null) {
                throw new StubServer.ApiError(424, "该手机号已注册");
            }
            String password = checkPassword(r.str("password"));
            Store.S.checkSms(mobile, "REGISTER", r.str("checkCode"), true);
            Store.User u = Store.S.createUser(mobile, password, bindableInvite(r.str("inviteCode"), null));
            return token(Store.S.login(u));
        };
        StubServer.route("user/auth/register", register);
        StubServer.route("user/auth/newRegister", register);
        StubServer.route("user/auth/resetPass", r -> {
            String mobile = r.need("mobile");
            Store.User u = Store.S.userByMobile(mobile);
            if (u == null) {
                throw new StubServer.ApiError(424, "该手机号未注册");
            }
            String password = checkPassword(r.str("password"));
            Store.S.checkSms(mobile, "RESET_PASSWORD", r.str("checkCode"), true);
            u.password = password;
            return "密码已重置";
        });
        StubServer.route("user/auth/refreshToken", r -> {
            r.user();
            return token(Store.S.refresh(r.token()));
        });
        StubServer.route("user/auth/logout", r -> {
            Store.S.logout(r.token());
            return null;
        });

        // --- profile
        StubServer.route("user/info", r -> r.user());
        StubServer.route("user/info/update", r -> {
            Store.User u = r.user();
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                String k = e.getKey().replace("_", "").toLowerCase();
                if (k.equals("nickname")) {
                    String nick = e.getValue() == null ? "" : e.getValue().trim();
                    if (nick.isEmpty() || nick.length() > 16) {
                        throw new StubServer.ApiError(400, "昵称长度为1-16个字");
                    }
                    u.nickname = nick;
                    u.showNickname = nick;
                } else if (k.equals("profilephoto")) {
                    u.profilePhoto = e.getValue();
                }
            }
            return "修改成功";
        });
        StubServer.route("common/upload", r -> {
            if (r.files.isEmpty()) {
                throw new StubServer.ApiError(400, "请选择文件");
            }
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String name = r.fileNames.get(f.getKey());
                String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
                String id = Store.S.hex(8) + ext;
                Store.S.uploads.put(id, f.getValue());
                urls.add(StubServer.baseUrl() + "/upload/" + id);
            }
            return urls;
        });
        StubServer.routePrefix("upload/", r -> upload(r.path.substring(r.path.lastIndexOf('/') + 1)));
        StubServer.route("user/info/bindUserInvite", r -> {
            Store.User u = r.user();
            if (u.boundInvite != null) {
                throw new StubServer.ApiError(425, "已绑定过邀请码");
            }
            u.boundInvite = bindableInvite(r.need("inviteCode"), u);
            if (u.boundInvite == null) {
                throw new StubServer.ApiError(426, "邀请码不存在");
            }
            return null;
        });
        StubServer.route("user/info/getMyInviteStatus", r -> {
            Store.User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", u.boundInvite != null ? "1" : "0");
            m.put("content", u.boundInvite != null ? "已绑定邀请码 " + u.boundInvite : "我的邀请码 " + u.inviteCode);
            return m;
        });
        StubServer.route("app/general/feedback", r -> {
            String content = r.str("content");
            if (content == null || content.trim().isEmpty()) {
                throw new StubServer.ApiError(400, "请输入反馈内容");
            }
            Store.Feedback f = new Store.Feedback();
            Store.User u = r.userOrNull();
            f.userId = u == null ? null : u.userId;
            f.content = content.trim();
            f.time = System.currentTimeMillis();
            Store.S.feedback.add(f);
            return null;
        });
    }

    /** Serves an uploaded file at /upload/<id>. */
    static StubServer.Raw upload(String id) {
        byte[] b = Store.S.uploads.get(id);
        if (b == null) {
            return StubServer.Raw.text(404, "text/plain", "not found");
        }
        String type = id.endsWith(".png") ? "image/png" : id.endsWith(".jpg") || id.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        return new StubServer.Raw(200, type, b);
    }

    private static Map<String, Object> token(String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        return m;
    }

    private static String checkPassword(String p) {
        String t = p == null ? "" : p.trim();
        if (t.length() < 6 || t.length() > 20) {
            throw new StubServer.ApiError(414, "密码长度为6-20位");
        }
        return t;
    }

    /** The invite code when it belongs to another user, else null. */
    private static String bindableInvite(String code, Store.User self) {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        for (Store.User u : Store.S.usersById.values()) {
            if (code.trim().equalsIgnoreCase(u.inviteCode) && u != self) {
                return u.inviteCode;
            }
        }
        return null;
    }
}
