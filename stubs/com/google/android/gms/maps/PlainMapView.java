// Stands in for the map rendering of play-services-maps' MapView, a host device: the renderer
// comes from Google Play services, which this machine doesn't have, so the served MapView never
// gets ready. This one draws nothing and keeps only the camera: a GoogleMap whose camera moves
// where the app moves it and then settles (the camera-idle listener is told), as a real map does
// once it has loaded and after each move.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** A MapView without rendering: its GoogleMap keeps the camera's target and zoom. */
public class PlainMapView extends MapView {

    private final Handler main = new Handler(Looper.getMainLooper());
    private GoogleMap map;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private Object idleListener;
    private Class<?> idleListenerType;
    private boolean settling;

    public PlainMapView(Context context) {
        super(context);
    }

    public PlainMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // the served view's lifecycle loads the renderer; here there is none to load
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        main.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onLowMemory() {
    }

    /** The map is ready once the view's turn comes; its camera then settles where it starts. */
    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        main.post(() -> {
            callback.onMapReady(map());
            settle();
        });
    }

    private GoogleMap map() {
        if (map == null) {
            useCameraUpdates();
            map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {IGoogleMapDelegate.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getCameraPosition":
                                return camera;
                            case "moveCamera":
                            case "animateCamera":
                            case "animateCameraWithCallback":
                            case "animateCameraWithDurationAndCallback":
                                move(ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                                return null;
                            case "setOnCameraIdleListener":
                                idleListener = args[0];
                                idleListenerType = method.getParameterTypes()[0];
                                return null;
                            default:
                                return nothing(method.getReturnType());
                        }
                    }));
        }
        return map;
    }

    /** A camera update is the position it leads to (a target and zoom, or a zoom alone). */
    private void move(Object update) {
        if (update instanceof CameraPosition) {
            camera = (CameraPosition) update;
        } else if (update instanceof LatLng) {
            camera = new CameraPosition((LatLng) update, camera.zoom, 0f, 0f);
        } else if (update instanceof Float) {
            camera = new CameraPosition(camera.target, (Float) update, 0f, 0f);
        }
        settle();
    }

    /** The camera comes to rest once after the moves made in one turn, as a real map's does. */
    private void settle() {
        if (settling) {
            return;
        }
        settling = true;
        main.post(() -> {
            settling = false;
            Object listener = idleListener;
            if (listener == null) {
                return;
            }
            // the wrapper GoogleMap made around the app's OnCameraIdleListener has one callback
            for (Method m : idleListenerType.getDeclaredMethods()) {
                try {
                    m.invoke(listener);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /** CameraUpdateFactory's updates, normally made by the renderer: each names the position it leads to. */
    private void useCameraUpdates() {
        ICameraUpdateFactoryDelegate updates = (ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "newCameraPosition":
                        case "newLatLng":
                            return ObjectWrapper.wrap(args[0]);
                        case "newLatLngZoom":
                            return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], (Float) args[1], 0f, 0f));
                        case "zoomTo":
                            return ObjectWrapper.wrap(args[0]);
                        default:
                            return method.getReturnType() == IObjectWrapper.class ? ObjectWrapper.wrap(null) : nothing(method.getReturnType());
                    }
                });
        for (Method m : CameraUpdateFactory.class.getDeclaredMethods()) {
            if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == ICameraUpdateFactoryDelegate.class) {
                try {
                    m.invoke(null, updates);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static Object nothing(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class || type == long.class || type == short.class || type == byte.class) {
            return type == long.class ? (Object) 0L : type == int.class ? (Object) 0 : type == short.class ? (Object) (short) 0 : (Object) (byte) 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        return null;
    }
}
