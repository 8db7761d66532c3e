package com.brinovex.youxuan;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.StubServer;

/**
 * Registered with surefire: starts the stand-in server once per test JVM, outside Robolectric's sandbox, and points
 * the app's setting at it before any test class can load the app's Constant.
 */
public class StandInServer extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        int port = StubServer.start(Integer.getInteger("youxuan.port", 0));
        System.setProperty("youxuan.server", "http://127.0.0.1:" + port);
    }
}
