// Stand-in for the app's servers: balance, recharge (always unpaid), withdraw, capital records, real-name and bank card.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FundsRoutes {

    /** bankId, bankCode, bankName, card number prefixes. */
    static final Object[][] BANKS = {
            {1, "ICBC", "工商银行", "622202,620200,621226"},
            {2, "CCB", "建设银行", "621700,622700,436742"},
            {3, "ABC", "农业银行", "622848,622845,621282"},
            {4, "BOC", "中国银行", "621661,621785,456351"},
            {5, "CMB", "招商银行", "622588,621483,622609"},
    };
    /** Banks whose cards the card-payment channel takes (ids of BANKS); a card of another bank is refused with 950. */
    static final java.util.Set<Integer> CHANNEL_BANKS = java.util.Set.of(1, 2, 3, 4);
    static final BigDecimal MIN_AMOUNT = BigDecimal.TEN;
    static final BigDecimal MAX_AMOUNT = new BigDecimal("50000");

    private FundsRoutes() {
    }

    static void install() {
        StubServer.route("account/balance", r -> account(r.user()));
        StubServer.route("account/use/balance", r -> {
            Store.User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", Store.money(u.balance.add(Trading.T.frozen(u))));
            m.put("amountFetchable", u.balance);
            return m;
        });

        // --- recharge: orders are created, no payment ever completes
        StubServer.route("capital/payChannel", r -> {
            r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("name", "银行卡支付");
            c.put("payWayType", "UNIONPAY");
            c.put("resultType", "RICH_TEXT");
            c.put("lowerLimit", MIN_AMOUNT);
            c.put("upperLimit", MAX_AMOUNT);
            c.put("amountList", "100,500,1000");
            c.put("payAmountList", List.of(new BigDecimal(100), new BigDecimal(500), new BigDecimal(1000)));
            c.put("defaultAmount", new BigDecimal(100));
            c.put("icon", null);
            c.put("payee", null);
            c.put("pointRemark", null);
            c.put("randomAmount", false);
            c.put("remark", "单笔" + MIN_AMOUNT + "-" + MAX_AMOUNT + "元");
            c.put("updateAmount", true);
            list.add(c);
            return list;
        });
        StubServer.route("capital/recharge", r -> {
            Store.User u = r.user();
            BigDecimal amount = amount(r);
            if (!"UNIONPAY".equals(r.str("payWayType"))) {
                throw new StubServer.ApiError(400, "请选择支付方式");
            }
            if (u.realName == null) {
                throw new StubServer.ApiError(901, "请先完成实名认证");
            }
            if (!CHANNEL_BANKS.contains(u.realName.bankId)) {
                throw new StubServer.ApiError(950, "该银行卡暂不支持充值，请更换银行卡");
            }
            Store.Flow f = new Store.Flow();
            f.flowId = Store.S.newId();
            f.time = System.currentTimeMillis();
            f.amount = Store.money(amount);
            f.commission = BigDecimal.ZERO.setScale(2);
            f.payWayType = "UNIONPAY";
            f.payFor = "银行卡支付";
            f.sysFlow = String.valueOf(f.flowId);
            f.statusMsg = "待支付";
            f.remark = "充值";
            f.show = true;
            u.recharges.add(0, f);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("flowId", f.flowId);
            m.put("payResultType", "RICH_TEXT");
            m.put("result", "<html><body><p>充值订单 " + f.flowId + "</p><p>金额 " + f.amount.toPlainString()
                    + " 元</p><p>支付通道暂不可用，订单未支付。</p></body></html>");
            return m;
        });
        StubServer.route("capital/recharge/sync", r -> {
            Store.User u = r.user();
            String id = r.need("flowId");
            for (Store.Flow f : u.recharges) {
                if (String.valueOf(f.flowId).equals(id)) {
                    if (!f.paid) {
                        throw new StubServer.ApiError(960, "订单未支付");
                    }
                    return null;
                }
            }
            throw new StubServer.ApiError(404, "订单不存在");
        });
        StubServer.route("capital/payFailed/alert", r -> {
            for (Store.Flow f : r.user().recharges) {
                if (!f.paid) {
                    return true;
                }
            }
            return false;
        });
        StubServer.route("capital/recharge/newList", r -> StubServer.page(r.user().recharges, r));
        StubServer.route("capital/recharge/list", r -> StubServer.page(r.user().recharges, r));
        StubServer.route("capital/withdraw/list", r -> StubServer.page(r.user().withdraws, r));

        // --- withdraw
        StubServer.route("capital/withdrawChannel", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            if (u.realName != null && u.realName.bankCardNum != null) {
                Map<String, Object> c = new LinkedHashMap<>();
                String card = u.realName.bankCardNum;
                c.put("cardNo", "**** " + card.substring(card.length() - 4));
                c.put("channelType", "UNIONPAY");
                c.put("lowerLimit", MIN_AMOUNT);
                c.put("upperLimit", MAX_AMOUNT);
                c.put("name", u.realName.bankName);
                c.put("payWayType", "UNIONPAY");
                c.put("remark", "1-3个工作日到账");
                list.add(c);
            }
            return list;
        });
        StubServer.route("capital/calculateFee", r -> {
            r.user();
            BigDecimal amount = r.dec("amount");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fee", amount == null || amount.signum() <= 0 ? BigDecimal.ZERO.setScale(2) : fee(amount));
            return m;
        });
        StubServer.route("capital/withdrawNew", r -> {
            Store.User u = r.user();
            BigDecimal amount = amount(r);
            if (u.realName == null || u.realName.bankCardNum == null) {
                throw new StubServer.ApiError(901, "请先完成实名认证");
            }
            if (!"UNIONPAY".equals(r.str("payWayType"))) {
                throw new StubServer.ApiError(400, "请选择提现方式");
            }
            if (amount.compareTo(u.balance) > 0) {
                throw new StubServer.ApiError(923, "可提现金额不足");
            }
            if (r.str("checkCode") == null) {
                throw new StubServer.ApiError(940, "请输入短信验证码");
            }
            Store.S.checkSms(u.mobile, "WITHDRAW", r.str("checkCode"), true);
            BigDecimal fee = fee(amount);
            u.balance = Store.money(u.balance.subtract(amount));
            Store.Flow f = new Store.Flow();
            f.flowId = Store.S.newId();
            f.time = System.currentTimeMillis();
            f.amount = Store.money(amount);
            f.commission = fee;
            f.payWayType = "UNIONPAY";
            f.payFor = u.realName.bankName;
            f.sysFlow = String.valueOf(f.flowId);
            f.statusMsg = "审核中";
            f.remark = "提现到 " + u.realName.bankName + " 尾号" + u.realName.bankCardNum.substring(u.realName.bankCardNum.length() - 4);
            f.show = true;
            u.withdraws.add(0, f);
            Store.fundsChanged(u);
            return null;
        });

        // --- real name and bank card
        StubServer.route("account/banklist", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] b : BANKS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bankId", b[0]);
                m.put("bankCode", b[1]);
                m.put("bankName", b[2]);
                list.add(m);
            }
            return list;
        });
        StubServer.route("account/realName/info", r -> realNameInfo(r.user()));
        StubServer.route("account/realName/checkCode/send", r -> {
            Store.User u = r.user();
            Store.S.issueSms(u.mobile, "REAL_NAME");
            return "验证码已发送至 " + Store.maskMobile(u.mobile);
        });
        StubServer.route("account/realName/bankCard/verify", r -> {
            r.user();
            return bankOf(r.need("bankCardNum"));
        });
        StubServer.Handler verify = r -> {
            Store.User u = r.user();
            if (u.realName != null) {
                throw new StubServer.ApiError(905, "已完成实名认证");
            }
            String name = r.need("name").trim();
            String id = r.need("idCardNum").trim().toUpperCase();
            if (!id.matches("\\d{15}|\\d{17}[0-9X]")) {
                throw new StubServer.ApiError(906, "身份证号码格式错误");
            }
            for (Store.User other : Store.S.usersById.values()) {
                if (other != u && other.realName != null && id.equals(other.realName.idCardNum)) {
                    throw new StubServer.ApiError(907, "该身份证已被其他账号认证");
                }
            }
            Store.RealName rn = card(u, r);
            rn.name = name;
            rn.idCardNum = id;
            u.realName = rn;
            BigDecimal reward = new BigDecimal(StubServer.GSON.fromJson(Store.S.frontConfig.get("realNameDescribe"),
                    Map.class).get("rewardAmount").toString());
            if (!rn.rewarded) {
                rn.rewarded = true;
                u.balance = Store.money(u.balance.add(reward));
                Store.fundsChanged(u);
            }
            return null;
        };
        StubServer.route("account/realName/verify", verify);
        StubServer.route("account/realName/change/card", r -> {
            Store.User u = r.user();
            if (u.realName == null) {
                if (r.str("name") == null || r.str("idCardNum") == null) {
                    throw new StubServer.ApiError(901, "请先完成实名认证");
                }
                // the recharge card page sends name and ID number with the first card: a first verification
                return verify.handle(r);
            }
            Store.RealName rn = card(u, r);
            u.realName.bankCardNum = rn.bankCardNum;
            u.realName.bankId = rn.bankId;
            u.realName.bankName = rn.bankName;
            u.realName.bankMobile = rn.bankMobile;
            return null;
        });
        StubServer.route("account/realName/reset", r -> {
            Store.User u = r.user();
            if (Trading.T.frozen(u).signum() > 0) {
                throw new StubServer.ApiError(908, "有持仓或挂单时不能解绑");
            }
            u.realName = null;
            return null;
        });
        StubServer.route("account/realName/update", r -> {
            Store.User u = r.user();
            if (u.realName == null) {
                throw new StubServer.ApiError(901, "请先完成实名认证");
            }
            String account = r.str("alipayAccount");
            if (account == null || account.trim().isEmpty()) {
                throw new StubServer.ApiError(400, "请输入账号");
            }
            u.realName.alipayAccount = account.trim();
            return null;
        });
    }

    /** JSON shape of AccountInfo: amount = equity, tradeMargin = free balance. */
    static Map<String, Object> account(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        BigDecimal lateFee = BigDecimal.ZERO;
        for (Trading.Position p : Trading.T.positionsOf(u)) {
            lateFee = lateFee.add(p.lateFee);
        }
        m.put("amount", Store.money(u.balance.add(Trading.T.frozen(u)).add(Trading.T.floating(u))));
        m.put("holdLateFee", Store.money(lateFee));
        m.put("tradeMargin", u.balance);
        return m;
    }

    private static BigDecimal amount(StubServer.Req r) {
        BigDecimal amount = r.dec("amount");
        if (amount == null || amount.signum() <= 0) {
            throw new StubServer.ApiError(400, "请输入金额");
        }
        if (amount.compareTo(MIN_AMOUNT) < 0) {
            throw new StubServer.ApiError(400, "单笔金额不能低于" + MIN_AMOUNT + "元");
        }
        if (amount.compareTo(MAX_AMOUNT) > 0) {
            throw new StubServer.ApiError(400, "单笔金额不能超过" + MAX_AMOUNT + "元");
        }
        return amount;
    }

    /** 0.5% of the amount, at least 1 yuan. */
    static BigDecimal fee(BigDecimal amount) {
        return amount.multiply(new BigDecimal("0.005")).setScale(2, RoundingMode.HALF_UP).max(new BigDecimal("1.00"));
    }

    /** The bank card fields of a verify/change request, checked (code, card digits, bank, mobile). */
    private static Store.RealName card(Store.User u, StubServer.Req r) {
        Store.S.checkSms(u.mobile, "REAL_NAME", r.str("checkCode"), true);
        String mobile = r.need("mobile");
        if (!Store.isMobile(mobile)) {
            throw new StubServer.ApiError(410, "请输入正确的手机号");
        }
        Map<String, Object> bank = bankOf(r.need("bankCardNum"));
        Integer bankId = r.integer("bankId");
        if (bankId != null && !bankId.equals(bank.get("bankId"))) {
            throw new StubServer.ApiError(909, "银行卡与所选银行不符");
        }
        Store.RealName rn = new Store.RealName();
        rn.bankCardNum = r.need("bankCardNum").replace(" ", "");
        rn.bankId = (Integer) bank.get("bankId");
        rn.bankName = (String) bank.get("bankName");
        rn.bankMobile = mobile;
        return rn;
    }

    /** BankCardVerifyInfo for a card number: Luhn check digit and a known bank prefix. */
    static Map<String, Object> bankOf(String cardNum) {
        String card = cardNum.replace(" ", "");
        if (!card.matches("\\d{15,19}") || !luhn(card)) {
            throw new StubServer.ApiError(910, "银行卡号有误");
        }
        for (Object[] b : BANKS) {
            for (String prefix : ((String) b[3]).split(",")) {
                if (card.startsWith(prefix)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("bankCode", b[1]);
                    m.put("bankId", b[0]);
                    m.put("bankName", b[2]);
                    m.put("businessCode", "DEBIT");
                    return m;
                }
            }
        }
        throw new StubServer.ApiError(911, "暂不支持该银行卡");
    }

    static boolean luhn(String digits) {
        int sum = 0;
        boolean dbl = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    /** JSON shape of RealNameInfo, numbers masked. */
    static Map<String, Object> realNameInfo(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        Store.RealName rn = u.realName;
        m.put("registerMobile", Store.maskMobile(u.mobile));
        m.put("isSign", rn != null);
        if (rn != null) {
            m.put("name", rn.name.charAt(0) + "*".repeat(Math.max(0, rn.name.length() - 1)));
            m.put("idCardNum", rn.idCardNum.substring(0, 3) + "***********" + rn.idCardNum.substring(rn.idCardNum.length() - 4));
            m.put("bankId", rn.bankId);
            m.put("bankName", rn.bankName);
            m.put("bankCardNum", "**** **** **** " + rn.bankCardNum.substring(rn.bankCardNum.length() - 4));
            m.put("bankMobile", Store.maskMobile(rn.bankMobile));
            m.put("alipayAccount", rn.alipayAccount);
            m.put("realName", rn.name);
            m.put("realIdCardNum", rn.idCardNum);
            m.put("realBankCardNum", rn.bankCardNum);
            m.put("realBankMobile", rn.bankMobile);
        }
        return m;
    }
}
