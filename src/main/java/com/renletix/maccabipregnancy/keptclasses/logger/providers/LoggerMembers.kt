package com.renletix.maccabipregnancy.keptclasses.logger.providers

import logging2.LogRouter

/*
 * The log members LogBuilderFactory calls on logging2.a_2.a, under the names it calls them: k tags
 * the next message, g reports an exception.
 */

internal fun logging2.a_2.Log.k(tag: String) {
    LogRouter.forest.setTag(tag)
}

internal fun logging2.a_2.Log.g(t: Throwable) {
    LogRouter.forest.errorThrowable(t)
}
