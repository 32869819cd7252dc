/*
 * Defines the news presenter and view roles and the categories that a news list can show. Each
 * category pairs a display name with the type string sent to the server and a group. The group
 * decides which endpoint the presenter calls.
 */
package com.valvanix.tech.modules.information.news;

import com.valvanix.tech.modules.information.news.beans.NewsInfo;
import com.landavo.base.app.ListContract;

import java.util.Map;

public interface NewsContract {

    interface NewsPresenterContract {
        /**
         * params carries the type and paging fields, while category only selects the endpoint.
         */
        void loadNews(NewsCategory category, Map<String, String> params);
    }

    interface NewsViewContract extends ListContract.ListDataView<NewsInfo> {
    }

    /**
     * NewsListActivity passes the constant's name, not its type value, through the router and
     * parses it back with valueOf, so renaming a constant changes that key.
     */
    enum NewsCategory {
        FIN("要闻", "global", NewsGroup.NORMAL),
        FUT("期货", "fut", NewsGroup.NORMAL),
        GC("黄金", "gc", NewsGroup.NORMAL),
        HK("港股", "hk", NewsGroup.NORMAL),
        US("美股", "us", NewsGroup.NORMAL),
        // IT资讯
        IT_NETWORK("热点资讯", "NETWORK", NewsGroup.IT_NEWS),
        IT_BIZ("商业资讯", "BIZ", NewsGroup.IT_NEWS),
        IT_COMMNICATION("网络通信", "COMMNICATION", NewsGroup.IT_NEWS),
        IT_TECH("科技前沿", "TECH", NewsGroup.IT_NEWS);

        private String name;
        private NewsGroup from;
        /**
         * This value is sent as the request's type parameter; for example, IT_TECH sends "TECH".
         */
        private String type;

        NewsCategory(String name, String type, NewsGroup from) {
            this.name = name;
            this.type = type;
            this.from = from;
        }

        public NewsGroup getFrom() {
            return from;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * NORMAL categories read the general news list, and IT_NEWS categories read the IT list.
     */
    enum NewsGroup {
        NORMAL,
        IT_NEWS
    }
}
