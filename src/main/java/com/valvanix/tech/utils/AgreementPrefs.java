/*
 * Keeps one boolean, whether the user accepted the agreement, in the private "app_settings"
 * preferences file, behind a single lazily created instance shared by the whole process.
 * isAgreementAccepted reads false until setAgreementAccepted has stored a value, and both go
 * through the same SharedPreferences object.
 */
package com.valvanix.tech.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 协议同意状态偏好设置工具类（单例模式，双重校验锁）
 */
public class AgreementPrefs {
    private static final String PREFS_NAME = "app_settings";
    private static final String KEY_AGREEMENT_ACCEPTED = "agreement_accepted";

    // 静态私有实例（volatile 保证可见性和禁止指令重排）
    private static volatile AgreementPrefs instance;

    private final SharedPreferences prefs;

    // 私有构造函数，只能通过 getInstance 获取实例
    private AgreementPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 双重校验锁获取单例实例
     * @param context 上下文（建议传入 Application Context）
     * @return AgreementPrefs 实例
     */
    public static AgreementPrefs getInstance(Context context) {
        if (instance == null) {                     // 第一次检查
            synchronized (AgreementPrefs.class) {   // 加锁
                if (instance == null) {             // 第二次检查
                    // Only the first caller's context is used to open the preferences; later calls
                    // ignore their argument and return the same instance, and the volatile field
                    // lets threads that skip the lock see it fully built.
                    instance = new AgreementPrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * 检查用户是否已同意协议
     * @return true 表示已同意，false 表示未同意
     */
    public boolean isAgreementAccepted() {
        return prefs.getBoolean(KEY_AGREEMENT_ACCEPTED, false);
    }

    /**
     * 设置用户同意协议的状态（异步提交）
     * @param accepted 是否接受
     */
    public void setAgreementAccepted(boolean accepted) {
        // apply() changes the in-memory value at once, so an immediate isAgreementAccepted already
        // sees it, while the disk write runs in the background and a failure there is not reported
        // to the caller.
        prefs.edit().putBoolean(KEY_AGREEMENT_ACCEPTED, accepted).apply();
    }
}
