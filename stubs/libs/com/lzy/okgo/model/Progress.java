package com.lzy.okgo.model;

// Stand-in for OkGo 3.x's com.lzy.okgo.model.Progress: how far a download has come.

public class Progress {

    /** Share of the body received, 0..1. */
    public float fraction;
}
