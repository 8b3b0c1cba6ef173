/*
 * Declares a background task callback whose runOperate may throw interrupted, execution or I/O
 * exceptions, plus completion and error hooks.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.splash.thread;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public interface ThreadCallback {

     void runOperate() throws InterruptedException, ExecutionException, IOException;
     void onCompleted();
     void onError(Throwable throwable);
}
