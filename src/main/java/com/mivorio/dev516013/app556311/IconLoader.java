/*
 * Loads icons by index from the typed array R.array.activity_000_icons on a background thread and
 * returns them through a DrawableCache and callbacks. loadIcon queues a LoadRequest and makes sure
 * a thread is running LoadWorker, which drains the shared queue, checks the cache and posts
 * deliveries to mainHandler. The context and the TypedArray are held weakly; recycleIcons and
 * reloadIcons let the worker get a fresh array when the old one is gone.
 */
package com.mivorio.dev516013.app556311;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {

    /**
     * Created in the instance initializer with new Handler(), so it is bound to the thread that
     * constructs the IconLoader, and callbacks run there.
     */
    final Handler mainHandler;
    final LoadWorker loaderTask;
    WeakReference<Context> contextRef;
    WeakReference<TypedArray> arrayRef;
    private int iconArrayId = 0;
    final DrawableCache cache;
    final ArrayList<LoadRequest> queue;
    /**
     * Replaced with a new Thread when a request arrives at an empty queue, because a finished
     * Thread cannot be started again.
     */
    Thread loaderThread;

    { // instance initialization
        mainHandler = new Handler();
        loaderTask = new LoadWorker(this);
        contextRef = null;
        arrayRef = null;
        loaderThread = new Thread(loaderTask);
    }

    IconLoader(DrawableCache cache, Context context) {
        this.cache = cache;
        queue = new ArrayList<>();
        iconArrayId = R.array.activity_000_icons;
        contextRef = new WeakReference<>(context);
        Resources res = context.getResources();
        if (res != null) {
            arrayRef = new WeakReference<>(res.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * Queues a load of the icon at index for the callback. LoadWorker drains the queue under its
     * own lock, so a thread is started only when none is draining: the first time, and whenever
     * the queue was empty before this request.
     */
    public final void loadIcon(int index, DrawableCallback callback) {
        LoadRequest request = new LoadRequest(this);
        request.index = index;
        request.callback = callback;
        synchronized (loaderTask) {
            boolean idle = queue.isEmpty();
            queue.add(request);
            if (loaderThread.getState() == Thread.State.NEW) {
                loaderThread.start();
            } else if (idle) {
                loaderThread = new Thread(loaderTask);
                loaderThread.start();
            }
        }
    }

    /**
     * Recycles the array and drops the reference; the next load then makes LoadWorker call
     * reloadIcons through the stored context.
     */
    public final void recycleIcons() {
        if (arrayRef != null) {
            TypedArray array = arrayRef.get();
            if (array != null) {
                array.recycle();
            }
            arrayRef = null;
        }
    }

    public final void reloadIcons(Resources res) {
        recycleIcons();
        if (res != null) {
            arrayRef = new WeakReference<>(res.obtainTypedArray(iconArrayId));
        }
    }
}
