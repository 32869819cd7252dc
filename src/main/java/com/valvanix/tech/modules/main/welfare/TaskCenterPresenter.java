/*
 * Drives the task-center screen by sending backend requests through ApiService and pushing each
 * result to the TaskCenterFragment it was built with. Every request runs on the RxJava io
 * scheduler, delivers on the Android main thread, and passes through the transformer that the
 * view's getLifecycleProvider returns. Every method shows an API error as a toast carrying the
 * server message. retry reloads both the task list and the sign-in list, and a successful sign-in
 * list load goes on to checkTaskStatus only when a user is logged in.
 */
package com.valvanix.tech.modules.main.welfare;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.BoxGiftInfo;
import com.valvanix.tech.beans.SignInListInfo;
import com.valvanix.tech.beans.TaskCenterInfo;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

public class TaskCenterPresenter implements WelfareContract.Presenter {

  private ApiService apiService;
  private TaskCenterFragment view;

  @Inject
  public TaskCenterPresenter(ApiService apiService, TaskCenterFragment view) {
    this.apiService = apiService;
    this.view = view;
  }

  @Override
  public void retry() {
    // These are two independent requests, so their results can arrive in either order and the view
    // must not expect showTaskCenter before showSignInList.
    loadTaskCenter();
    loadSignInList();
  }

  public void loadTaskCenter(){
    apiService.getTaskCenterList().compose(view.getLifecycleProvider())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ResultObserver<TaskCenterInfo>() {
          @Override
          public void onResult(TaskCenterInfo result) {
            // A null result is dropped silently and the view keeps what it showed before, whereas
            // loadSignInList passes its result on without a check.
            if(result!=null){
              view.showTaskCenter(result);
            }
          }

          @Override
          public void onApiError(int code, String msg) {
            ToastUtils.showToast(msg);
          }
        });
  }

  /**
   * 查询签到记录list
   */
  public void loadSignInList(){
    apiService.getSignInList().compose(view.getLifecycleProvider())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ResultObserver<SignInListInfo>() {
              @Override
              public void onResult(SignInListInfo result) {
                view.showSignInList(result);
                // Guests see the list but never reach checkSignToday, and when the check is
                // reached from here, showBooleanResult comes after showSignInList because the
                // check is only sent once the list has arrived.
                if(UserManager.getInstance().isLoggedIn()){
                  checkTaskStatus();
                }
              }

              @Override
              public void onApiError(int code, String msg) {
                ToastUtils.showToast(msg);
              }
            });
  }

  /**
   * Sends the sign-in request and ignores the response body, so success alone triggers
   * showTaskSubmitted.
   */
  public void claimTaskReward(){
    apiService.signIn().compose(view.getLifecycleProvider())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ResultObserver<Object>() {
              @Override
              public void onResult(Object result) {
                ToastUtils.showToast("");
                view.showTaskSubmitted();
              }

              @Override
              public void onApiError(int code, String msg) {
                ToastUtils.showToast(msg);
              }
            });
  }


  /**
   * 查询任务状态
   */
  public void checkTaskStatus(){
    apiService.checkSignToday().compose(view.getLifecycleProvider())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ResultObserver<Boolean>() {
          @Override
          public void onResult(Boolean result) {
            // The boxed Boolean is passed straight through, so the view has to handle null as well
            // as true and false.
            view.showBooleanResult(result);
          }

          @Override
          public void onApiError(int code, String msg) {
            ToastUtils.showToast(msg);
          }
        });
  }

  /**
   * 领奖盲盒礼物弹框
   * @param acountContent 领取奖励内容
   */
  public void loadBoxGift(String acountContent){
    // acountContent is forwarded unchanged to receiveBoxGift, and as in loadTaskCenter a null
    // result opens no gift dialog.
    apiService.receiveBoxGift(acountContent).compose(view.getLifecycleProvider())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ResultObserver<BoxGiftInfo>() {
              @Override
              public void onResult(BoxGiftInfo result) {
                if(result!=null){
                  view.showBoxGift(result);
                }

              }

              @Override
              public void onApiError(int code, String msg) {
                ToastUtils.showToast(msg);
              }
            });

  }
}
