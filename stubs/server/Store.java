// Stand-in for the app's servers: shared in-memory state (users, sessions, SMS codes, funds, coupons, alerts).
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Field names of the nested classes are the JSON names of the app's beans; transient fields stay server-side. */
public final class Store {

    static Store S;

    static final long DAY = 24L * 3600 * 1000;
    static final long SMS_TTL = 5 * 60 * 1000L;

    final SecureRandom secure = new SecureRandom();
    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, User> usersByMobile = new HashMap<>();
    /** token -> userId for live sessions. */
    final Map<String, String> tokens = new HashMap<>();
    /** token -> reason for sessions ended by a login elsewhere (heartbeat answers 440). */
    final Map<String, String> kicked = new HashMap<>();
    /** mobile + "|" + checkCodeType -> issued code. */
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Sms> lastSms = new HashMap<>();
    /** Front-end config served by app/general/frontConfig. */
    final Map<String, String> frontConfig = new LinkedHashMap<>();
    /** The release the server offers (VersionInfo), the oldest one still allowed, and whether it has a download. */
    String release = "4.2.9";
    String minRelease = "4.0.0";
    boolean releaseUrl = true;
    /** The blocking page the host check announces (monitor/check warningPage), or null. */
    String warningPage;
    /** Analytics received: {path, key, value} (userEvent/record and activity/center/userEventKey). */
    final List<String[]> events = new ArrayList<>();
    /** deviceId -> last heartbeat time. */
    final Map<String, Long> onlineDevices = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    private long nextUserId = 10001;
    long nextId = 100001;
    int nextCouponId = 5001;

    static class Sms {
        String code;
        long expires;
        boolean verified;
    }

    static class Feedback {
        String userId;
        String content;
        long time;
    }

    /** JSON shape of the app's User bean. */
    static class User {
        long createTime;
        String userId;
        boolean firstPay;
        String mobile;
        String nickname;
        String profilePhoto;
        String showNickname;

        transient String password;
        transient String inviteCode;
        transient String boundInvite;
        transient BigDecimal balance = BigDecimal.ZERO.setScale(2);
        transient long points;
        transient int exper;
        transient RealName realName;
        transient String mqttPassword;
        transient String xgToken;
        transient List<Coupon> coupons = new ArrayList<>();
        transient List<Flow> recharges = new ArrayList<>();
        transient List<Flow> withdraws = new ArrayList<>();
        transient List<Alert> alerts = new ArrayList<>();
        transient List<String> signDays = new ArrayList<>();
        transient List<String> boxesTaken = new ArrayList<>();
        transient List<String> tasksTaken = new ArrayList<>();
        transient boolean followStatus;
        transient boolean followPushStatus;
        transient boolean levelGiftTaken;
        transient String lossBoxDay;
        /** The loss box not yet received (its alert may be closed before the box is taken). */
        transient Map<String, Object> lossBox;
        transient int claimable;
    }

    static class RealName {
        String name;
        String idCardNum;
        Integer bankId;
        String bankName;
        String bankCardNum;
        String bankMobile;
        String alipayAccount;
        boolean rewarded;
    }

    /** JSON shape of CouponInfo. */
    static class Coupon {
        Integer couponId;
        String couponName;
        String couponDesc;
        String commodityId;
        BigDecimal faceAmount;
        String faceAmountType;
        String tradeProduct;
        String applyProduct;
        String couponType;
        String couponStatus;
        long startTime;
        long endTime;
        BigDecimal prepay;
        BigDecimal weight;
        boolean setTp;
        BigDecimal profitLimit;
        BigDecimal lossLimit;
        String showDesc;
        String explain;
        String couponBuffType;
        String minTitle;
        String source;
        transient long usedTime;
    }

    /** JSON shape of RecordInfo (recharge / withdraw flows). */
    static class Flow {
        long time;
        BigDecimal amount;
        BigDecimal commission;
        String remark;
        String statusMsg;
        Boolean show;
        String sysFlow;
        String payFor;
        transient long flowId;
        transient String payWayType;
        transient boolean paid;
    }

    static class Alert {
        String type;
        Map<String, Object> data;
    }

    // ------------------------------------------------------------ users and sessions

    Store() {
        frontConfig.put("openPageContent", "行情有风险，交易需谨慎");
        frontConfig.put("xytz_trade_unlogin_pics", "[]");
        frontConfig.put("indulgeRulePopup", "请合理安排交易时间，理性交易");
        frontConfig.put("orderAgreementSwitch", "true");
        frontConfig.put("profit_loss_limit", "{\"cashLossLowerLimit\":\"0.1\",\"cashProfitLowerLimit\":\"0.1\","
                + "\"couponLossUpLimit\":\"0.8\",\"couponProfitUpLimit\":\"1\"}");
        frontConfig.put("realNameDescribe", "{\"personalCenterText\":\"实名认证领5元\",\"rechargePopover\":\"充值前请先完成实名认证\",\"rewardAmount\":\"5\"}");
        frontConfig.put("realNameTips", "请填写本人实名信息，银行卡须为本人名下储蓄卡");
        frontConfig.put("deleteAccount", "true");
        frontConfig.put("rechargeAmountInfoV3", "[{\"rechargeAmount\":100,\"minPrice\":10,\"maxPrice\":50000,\"desc\":\"\",\"remark\":\"\"},"
                + "{\"rechargeAmount\":500,\"minPrice\":10,\"maxPrice\":50000,\"desc\":\"\",\"remark\":\"\"},"
                + "{\"rechargeAmount\":1000,\"minPrice\":10,\"maxPrice\":50000,\"desc\":\"\",\"remark\":\"\"}]");
        frontConfig.put("rechargeTips", "单笔充值10元起");
        frontConfig.put("payPopoverConfig", "");
        frontConfig.put("whiteUserShowExchange", "false");
        frontConfig.put("aliPayIsOpenBrowser", "false");
        frontConfig.put("wx_program_id", "");
        frontConfig.put("withdrawTips", "提现申请提交后1-3个工作日内到账");
        frontConfig.put("cantWithdrawAmountInfo", "持仓占用的资金不可提现");
        frontConfig.put("quotationShowGuess", "false");
        frontConfig.put("getTradeGiftPointTime", "7");
        frontConfig.put("mall_phone", "400-000-0000");
        frontConfig.put("phone_online_time", "09:00-21:00");
    }

    User userByToken(String token) {
        if (token == null) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : usersById.get(id);
    }

    User userByMobile(String mobile) {
        return mobile == null ? null : usersByMobile.get(mobile);
    }

    User createUser(String mobile, String password, String inviteCode) {
        User u = new User();
        u.userId = String.valueOf(nextUserId++);
        u.mobile = mobile;
        u.createTime = System.currentTimeMillis();
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.showNickname = maskMobile(mobile);
        u.password = password;
        u.boundInvite = inviteCode;
        u.inviteCode = Long.toString(Long.parseLong(u.userId) * 7919L % 1000000L + 60466176L, 36).toUpperCase(); // 6 characters, as the app's code box takes
        usersById.put(u.userId, u);
        usersByMobile.put(mobile, u);
        RewardRoutes.grantNewUserCoupons(u);
        return u;
    }

    /** A new session; earlier sessions of the user end (their heartbeat gets 440). */
    String login(User u) {
        List<String> old = new ArrayList<>();
        tokens.forEach((t, id) -> {
            if (id.equals(u.userId)) {
                old.add(t);
            }
        });
        for (String t : old) {
            tokens.remove(t);
            kicked.put(t, "账号已在其他设备登录");
        }
        String token = hex(16);
        tokens.put(token, u.userId);
        return token;
    }

    String refresh(String oldToken) {
        String id = tokens.get(oldToken);
        String token = hex(16);
        tokens.put(token, id);
        return token;
    }

    void logout(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    // ------------------------------------------------------------ SMS

    /** Issues a fresh 6-digit code for mobile and type; it is logged (test-only view). */
    String issueSms(String mobile, String type) {
        Sms s = new Sms();
        s.code = String.format("%06d", secure.nextInt(1000000));
        s.expires = System.currentTimeMillis() + SMS_TTL;
        sms.put(mobile + "|" + type, s);
        lastSms.put(mobile, s);
        System.out.println("StubServer SMS to " + mobile + " [" + type + "]: " + s.code);
        return s.code;
    }

    /** Checks a code; consume=true uses it up. */
    void checkSms(String mobile, String type, String code, boolean consume) {
        Sms s = sms.get(mobile + "|" + type);
        if (s == null || code == null || System.currentTimeMillis() > s.expires) {
            throw new StubServer.ApiError(411, "验证码已失效，请重新获取");
        }
        if (!s.code.equals(code.trim())) {
            throw new StubServer.ApiError(412, "验证码错误");
        }
        if (consume) {
            sms.remove(mobile + "|" + type);
        } else {
            s.verified = true;
        }
    }

    // ------------------------------------------------------------ helpers

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        secure.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    long newId() {
        return nextId++;
    }

    static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static boolean isMobile(String m) {
        return m != null && m.matches("^1[1-9]\\d{9}$");
    }

    void addAlert(User u, String type, Map<String, Object> data) {
        u.alerts.removeIf(a -> a.type.equals(type));
        Alert a = new Alert();
        a.type = type;
        a.data = data;
        u.alerts.add(a);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("type", type);
        msg.put("data", data);
        Push.toUser(u, msg);
    }

    /** Sends FUND_UPDATE to the user's devices. */
    static void fundsChanged(User u) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("type", "FUND_UPDATE");
        msg.put("data", null);
        Push.toUser(u, msg);
    }
}
