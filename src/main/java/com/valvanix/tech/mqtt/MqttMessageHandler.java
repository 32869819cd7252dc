/*
 * Turns a JSON push message into app actions. dispatch first parses the text to read its type. For
 * every type except FUND_UPDATE it then parses the text again with a Gson TypeToken, so the data
 * field takes the type that branch needs. Depending on the type it refreshes the account balance,
 * reloads held positions after a trade closes, posts an activity pop-up event on EventBus, or
 * opens one of several dialogs. Text that fails to parse ends the call quietly, and unknown types
 * are only logged.
 */
package com.valvanix.tech.mqtt;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.app.App;
import com.valvanix.tech.beans.AccountInfo;
import com.valvanix.tech.beans.CloseOrderInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.MqttActivityPop;
import com.valvanix.tech.beans.PopTypeInfo;
import com.valvanix.tech.beans.UserLevelInfo;
import com.valvanix.tech.events.ActivityPopEvent;
import com.valvanix.tech.modules.account.userinfo.UserLevelDialog;
import com.valvanix.tech.modules.activites.coupon.NewCouponGainDialog;
import com.valvanix.tech.modules.activites.coupon.NewCouponLossDialog;
import com.valvanix.tech.modules.activites.coupon.NewUserCouponDialog;
import com.valvanix.tech.modules.activites.coupon.TotalLossDialog;
import com.valvanix.tech.modules.mqtt.beans.MqttMessageInfo;
import com.valvanix.tech.modules.task.TaskCompleteDialog;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.net.beans.ListResult;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.common.json.JsonHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class MqttMessageHandler {

    // Parses a pushed message and handles it according to its type.
    public static void dispatch(Context context, String message){
        // Declared outside the try so the switch can read it; a parse failure prints the stack
        // trace and returns without handling anything.
        MqttMessageInfo messageInfo = null;
        try {
            messageInfo = JsonHelper.getInstance().fromJson(message, MqttMessageInfo.class);
        } catch (Exception e){
            e.printStackTrace();
            return;
        }
        // A null parse result also ends dispatch before the switch.
        if(messageInfo == null){
            return;
        }
        switch (messageInfo.getType()){
            case "FUND_UPDATE":
                // Subscription and observation both use the io scheduler, so setAccountInfo runs
                // off the main thread.
                App.getComponent().getApiService().getAccountBalance()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new ResultObserver<AccountInfo>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onResult(AccountInfo result) {
                                UserManager.getInstance().setAccountInfo(result);
                            }

                            @Override
                            public void onApiError(int errorCode, String message) {

                            }
                        });
                break;
            case "LOSS_BOX": {
                // Parsed again with PopTypeInfo as the data type, since the first parse was used
                // only to read the type.
                MqttMessageInfo<PopTypeInfo> info = JsonHelper.getInstance().fromJsonType(message,
                        new TypeToken<MqttMessageInfo<PopTypeInfo>>(){}.getType());
                if(info == null || info.getData() == null){
                    break;
                }
                 // The type passed on comes from the second parse of the same text, so it matches
                 // this case.
                 TotalLossDialog.start(context, info.getData(), info.getType());
                break;
            }
            case "TRADE_FIN": {
                // The close details are parsed before the request and captured by the observer, so
                // the position refresh runs even if they are missing.
                MqttMessageInfo<CloseOrderInfo> closeMessage = JsonHelper.getInstance().fromJsonType(message,
                        new TypeToken<MqttMessageInfo<CloseOrderInfo>>() {
                        }.getType());
                App.getComponent().getApiService().getHoldPositions()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new ResultObserver<ListResult<HoldPositionInfo>>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onResult(ListResult<HoldPositionInfo> result) {
                                // A missing close payload falls back to setHoldPositions;
                                // otherwise setHoldPositionsAfterClose receives the closed order
                                // with the fresh list.
                                if (closeMessage == null || closeMessage.getData() == null) {
                                    HoldPositionManager.getInstance().setHoldPositions(1, result.getList());
                                } else {
                                    HoldPositionManager.getInstance().setHoldPositionsAfterClose(closeMessage.getData(),
                                            1, result.getList());
                                }
                                // Account info is refreshed only after positions are stored, and
                                // only when the position request succeeds.
                                UserManager.getInstance().refreshAccountInfo();
                            }

                            @Override
                            public void onApiError(int errorCode, String message) {

                            }

                        });
                break;
            }
            case "ACT_MSG": {
                MqttMessageInfo<MqttActivityPop> info =
                        JsonHelper.getInstance().fromJsonType(message, new TypeToken<MqttMessageInfo<MqttActivityPop>>(){}.getType());
                // A message without a data payload is dropped, as in each remaining branch.
                if (info == null || info.getData() == null) {
                    break;
                }
                MqttActivityPop activityPop = info.getData();
                // The event goes to the default EventBus instead of opening UI here, so a
                // subscriber decides how to show the title, content and link.
                EventBus.getDefault().post(new ActivityPopEvent(activityPop.getTitle(),
                        activityPop.getContent(), activityPop.getLink()));
            }
            break;
            case "LEVEL_UP": {
                MqttMessageInfo<UserLevelInfo> info =
                        JsonHelper.getInstance().fromJsonType(message, new TypeToken<MqttMessageInfo<UserLevelInfo>>(){}.getType());
                if (info == null || info.getData() == null) {
                    break;
                }
                // Unlike the coupon dialogs, the level dialog receives only the data, not the
                // message type.
                UserLevelDialog.start(context, info.getData());
            }
            break;
            case "NEW_COUPON_GAIN": {
                MqttMessageInfo<PopTypeInfo> info =
                        JsonHelper.getInstance().fromJsonType(message, new TypeToken<MqttMessageInfo<PopTypeInfo>>(){}.getType());
                if (info == null || info.getData() == null) {
                    break;
                }
                // The gain and loss dialogs share PopTypeInfo data and receive the type string,
                // NEW_COUPON_GAIN or NEW_COUPON_LOSS, to tell them apart.
                NewCouponGainDialog.start(context, info.getData(), info.getType());
            }
            break;
            case "NEW_COUPON_LOSS": {
                MqttMessageInfo<PopTypeInfo> info =
                        JsonHelper.getInstance().fromJsonType(message, new TypeToken<MqttMessageInfo<PopTypeInfo>>(){}.getType());
                if (info == null || info.getData() == null) {
                    break;
                }
                NewCouponLossDialog.start(context, info.getData(), info.getType());
            }
            break;
            case "NEW_USER_COUPON": {
                // This branch reads the data as CouponInfo rather than PopTypeInfo.
                MqttMessageInfo<CouponInfo> info =
                        JsonHelper.getInstance().fromJsonType(message, new TypeToken<MqttMessageInfo<CouponInfo>>(){}.getType());
                if (info == null || info.getData() == null) {
                    break;
                }
                NewUserCouponDialog.start(context, info.getData());
            }
            break;
            case "FIRST_RECHARGE_POINT": {
                // The data field is read as plain text and handed to TaskCompleteDialog without a
                // context.
                MqttMessageInfo<String> info =
                        JsonHelper.getInstance().fromJsonType(message, new TypeToken<MqttMessageInfo<String>>(){}.getType());
                if (info == null || info.getData() == null) {
                    break;
                }
                TaskCompleteDialog.start(info.getData());
            }
            break;
            default:
                // An unrecognised type is logged as an error and otherwise ignored.
                com.orhanobut.logger.Logger.e("不支持的消息类型" + messageInfo.getType());
                break;
        }
    }

}
