/*
 * Holds one floating-image string per page: the holdings page, the home page in logged-in,
 * logged-out and general forms, the my page, and the register page. Each is an independent String
 * that may be null, and no fallback is coded, so a null homeLoginPage does not fall back to
 * homePage here.
 */
package com.valvanix.tech.beans;

public class FloatImgInfo {
    /**
     * 持仓页面浮点
     */
    private String holdPage;
    /**
     * 首页已登录浮点
     */
    private String homeLoginPage;
    /**
     * 首页浮点
     */
    private String homePage;
    /**
     * 首页未登录浮点
     */
    private String homeUnLoginPage;
    /**
     * 我的页面浮点
     */
    private String myPage;
    /**
     * 注册页面浮点
     */
    private String registerPage;

    public String getHoldPage() {
        return holdPage;
    }

    public String getHomeLoginPage() {
        return homeLoginPage;
    }

    /**
     * The general home-page value, kept separate from the logged-in and logged-out variants.
     */
    public String getHomePage() {
        return homePage;
    }

    public String getHomeUnLoginPage() {
        return homeUnLoginPage;
    }

    public String getMyPage() {
        return myPage;
    }

    public String getRegisterPage() {
        return registerPage;
    }

    public void setHoldPage(String holdPage) {
        this.holdPage = holdPage;
    }

    public void setHomeLoginPage(String homeLoginPage) {
        this.homeLoginPage = homeLoginPage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setHomeUnLoginPage(String homeUnLoginPage) {
        this.homeUnLoginPage = homeUnLoginPage;
    }

    public void setMyPage(String myPage) {
        this.myPage = myPage;
    }

    public void setRegisterPage(String registerPage) {
        this.registerPage = registerPage;
    }
}
