/*
 * Device and third-party-app helpers with no shared state: isAppInstalled scans the installed
 * package list, getWifiMacAddress formats network hardware addresses, showUrlInputDialog hands a
 * typed address to BrowserActivity, and launchThirdPartyApp checks installation through
 * isAppInstalled before starting a fixed activity. The package and activity constants at the top
 * are the only targets launchThirdPartyApp can start.
 */
package com.valvanix.tech.utils;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.valvanix.tech.modules.browser.BrowserActivity;
import com.landavo.base.utils.toast.ToastUtils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class DeviceAppUtils {
    /**
     * 微信
     */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    /**
     * 支付宝
     */
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * Each activity constant pairs with the package constant of the same app to build the explicit
     * ComponentName in launchThirdPartyApp.
     */
    public static final String WECHAT_LAUNCHER_ACTIVITY = "com.tencent.mm.ui.LauncherUI";

    public static final String ALIPAY_LOGIN_ACTIVITY = "com.eg.android.AlipayGphone.AlipayLogin";

    /**
     * 判断App是否安装
     *
     * @param context         上下文
     * @param appPackageNname App包名
     * @return true:安装；false:未安装
     */
    public static boolean isAppInstalled(Context context, String appPackageNname) {

        List<PackageInfo> packageInfos;
        PackageManager pm = context.getPackageManager();
        // Flags 0 requests the bare package list; the match is an exact, case-sensitive comparison
        // of packageName, and a null or empty list gives false.
        packageInfos = pm.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals(appPackageNname)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 获取 wlan0 网卡的 MAC 地址
    public static String getWifiMacAddress() throws SocketException {
        String macSerial = null;
        // Every interface with a hardware address is formatted, but only the one named "wlan0" is
        // kept; with no such interface the result is null.
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        while (interfaces.hasMoreElements()) {
            NetworkInterface ni = interfaces.nextElement();
            byte[] macBytes = ni.getHardwareAddress();
            if (macBytes != null && macBytes.length != 0) {
                StringBuilder buf = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits plus a colon, negative bytes
                    // printing as their unsigned value, so bytes 0x0A and -1 give "0A:FF:" before
                    // the trailing colon is removed below.
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                String mac = buf.toString();
                if (ni.getName().equals("wlan0")) {
                    macSerial = mac;
                }
            }
        }
        return macSerial;
    }

    /**
     * 弹出输入框，输入任意url后在浏览器页面中加载
     */
    public static void showUrlInputDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("请输入加载的url地址");
        final EditText urlInput = new EditText(context);
        urlInput.setText("https://");
        //设置只支持一行
        urlInput.setSingleLine(true);
        builder.setView(urlInput);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The typed text is passed through unchanged, with null and true as the other two
                // openBrowser arguments.
                BrowserActivity.openBrowser(urlInput.getText().toString(), null, true);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * @param context
     * @param type    1 微信 2 支付宝
     */
    public static void launchThirdPartyApp(Context context, int type) {
        Intent intent = new Intent();
        ComponentName componentName = null;
        // Type 1 and type 2 each select a package and activity pair; a missing app shows a toast
        // and returns before any intent is sent.
        if (type == 1) {
            if (!isAppInstalled(context, DeviceAppUtils.WECHAT_PACKAGE)) {
                ToastUtils.show("未安装此应用");
                return;
            } else {
                componentName = new ComponentName(DeviceAppUtils.WECHAT_PACKAGE, DeviceAppUtils.WECHAT_LAUNCHER_ACTIVITY);
            }
        }
        if (type == 2) {
            if (!isAppInstalled(context, DeviceAppUtils.ALIPAY_PACKAGE)) {
                ToastUtils.show("未安装此应用");
                return;
            } else {
                componentName = new ComponentName(DeviceAppUtils.ALIPAY_PACKAGE, DeviceAppUtils.ALIPAY_LOGIN_ACTIVITY);
            }
        }
        // Any other type leaves componentName null and returns without feedback.
        if (componentName == null) return;
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context and starts
        // the other app in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(componentName);
        context.startActivity(intent);
    }
}
