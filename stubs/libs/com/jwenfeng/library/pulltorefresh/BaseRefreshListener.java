package com.jwenfeng.library.pulltorefresh;

/**
 * Replacement of the pull-to-refresh library (served by no registry here): told of a pull down
 * (refresh) or a pull up at the end of the list (loadMore).
 */
public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
