package com.hjq.toast;

// Stand-in for Toaster (com.hjq.toast.Toaster), which is not served: shows a real android Toast, in the layout given to
// setView when there is one (its text goes into the layout's TextView), at the gravity given to setGravity, from any
// thread (it posts to the main thread).

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {

    private static Application application;
    private static int layoutId;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        Toaster.gravity = gravity;
        Toaster.xOffset = xOffset;
        Toaster.yOffset = yOffset;
    }

    /** Throws IllegalArgumentException, keeping the previous view, when the layout holds no TextView. */
    public static void setView(int id) {
        messageView(LayoutInflater.from(application).inflate(id, null));
        layoutId = id;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text, duration));
            return;
        }
        if (current != null) current.cancel();
        Toast toast;
        if (layoutId != 0) {
            View view = LayoutInflater.from(application).inflate(layoutId, null);
            messageView(view).setText(text);
            toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(duration);
        } else {
            toast = Toast.makeText(application, text, duration);
        }
        if (gravity != 0) toast.setGravity(gravity, xOffset, yOffset);
        current = toast;
        toast.show();
    }

    private static TextView messageView(View view) {
        if (view instanceof TextView) return (TextView) view;
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) return (TextView) message;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) return (TextView) group.getChildAt(i);
            }
        }
        throw new IllegalArgumentException("The layout must contain a TextView");
    }
}
