// Stand-in for OkGo 3.x's CacheMode (not served): the one mode the app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** No cache: every request goes to the network. */
    NO_CACHE
}
